/*
 * Enumerates the data kinds a relational retention rule can target; only ANY carries the flag
 * marking a rule that spans all collections.
 */
package com.zenvevia.ncore.model.pgretention;

@Deprecated
public enum PGDataType {
    ALARM(false),
    AUDIT(false),
    EVENT(false),
    MEASUREMENT(false),
    OPERATION(false),
    ANY(true);

    private final boolean forAllCollections;

    PGDataType(boolean forAllCollections) {
        this.forAllCollections = forAllCollections;
    }

    public boolean isForAllCollections() {
        return forAllCollections;
    }
}
