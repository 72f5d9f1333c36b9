/*
 * Immutable value that records a subscriber id, the CepOutput being handled and the cause. It is a
 * plain class, not a Throwable.
 */
package com.zenvevia.ncore.model.cep;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

@RequiredArgsConstructor
@EqualsAndHashCode
@ToString
public class CepSubscriptionRuntimeException
{
    @Getter
    private final String subscriberId;
    @Getter
    private final CepOutput origin;
    @Getter
    private final Throwable throwable;
}
