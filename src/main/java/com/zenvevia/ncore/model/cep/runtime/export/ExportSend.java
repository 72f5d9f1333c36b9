/*
 * An EmailSend that also lists enabled sources. Lombok generates the accessors, and
 * equals/hashCode compare only enabledSources, ignoring inherited fields.
 */
package com.zenvevia.ncore.model.cep.runtime.export;

import com.zenvevia.ncore.model.cep.DebugCepOutput;
import com.zenvevia.ncore.model.cep.runtime.email.EmailSend;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class ExportSend extends EmailSend implements DebugCepOutput {

	private List<String> enabledSources;

}
