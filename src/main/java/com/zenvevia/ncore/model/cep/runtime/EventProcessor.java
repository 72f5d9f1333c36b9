/*
 * Callback contract that accepts a complex event of any payload type.
 */
package com.zenvevia.ncore.model.cep.runtime;

public interface EventProcessor {
    <T> void process(ComplexEvent<T> e);
}
