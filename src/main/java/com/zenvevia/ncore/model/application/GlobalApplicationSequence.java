/*
 * Sequence descriptor whose constructor arguments are not kept. Both policy queries answer false:
 * no fetch after insert and no transaction.
 */
package com.zenvevia.ncore.model.application;

public class GlobalApplicationSequence {

    public GlobalApplicationSequence(String name, String managementDb) {
    }

    public GlobalApplicationSequence() {
    }

    public boolean shouldAcquireValueAfterInsert() {
        return false;
    }

    public boolean shouldUseTransaction() {
        return false;
    }
}
