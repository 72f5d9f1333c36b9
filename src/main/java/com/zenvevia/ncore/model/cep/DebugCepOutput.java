/*
 * Marks a CepOutput as debug output. The nested variant adds a payload that Jackson writes only
 * when it is not null.
 */
package com.zenvevia.ncore.model.cep;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

public interface DebugCepOutput extends CepOutput
{
    interface DebugCepOutputWithPayload extends DebugCepOutput
    {
        @JsonProperty
        @JsonInclude ( JsonInclude.Include.NON_NULL )
        Object getDebugPayload ();
    }
}
