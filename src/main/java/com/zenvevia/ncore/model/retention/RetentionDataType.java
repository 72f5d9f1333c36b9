/*
 * Enumerates the data kinds a retention rule can target; only ANY sets the flag meaning a rule
 * spans all collections.
 */
package com.zenvevia.ncore.model.retention;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public enum RetentionDataType {
    ALARM(false),
    AUDIT(false),
    EVENT(false),
    MEASUREMENT(false),
    OPERATION(false),
    ANY(true);

    @Getter
    private final boolean forAllCollections;
}
