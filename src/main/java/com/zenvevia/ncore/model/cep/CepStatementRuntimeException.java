/*
 * Immutable value that records a failing statement's name, its expression and the cause, and it is
 * a plain class, not a Throwable.
 */
package com.zenvevia.ncore.model.cep;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

@RequiredArgsConstructor
@EqualsAndHashCode
@ToString
public class CepStatementRuntimeException
{
    @Getter
    private final String statementName;
    @Getter
    private final String expression;
    @Getter
    private final Throwable throwable;
}
