/*
 * Read contract for complex events: mode, type, attribute map, payload and an origin that can also
 * be set.
 */
package com.zenvevia.ncore.model.cep.runtime;

import com.zenvevia.ncore.model.cep.CepOutput;
import com.zenvevia.ncore.model.cep.ComplexEventType;

import java.util.Map;

public interface ComplexEvent<T> extends CepOutput {
    String get_mode();

    ComplexEventType get_type();

    Map<String, Object> getAttrs();

    T getPayload();

    String get_origin();

    void set_origin(String origin);
}
