/*
 * Lists the collections being migrated and gives each one its option key for storing migration
 * state.
 */
package com.zenvevia.ncore.mongo.migration;

import com.zenvevia.ncore.model.option.OptionPK;

import java.util.Locale;

public enum MigratedCollection {

    SEQUENCE,
    INVENTORY_ROLE,
    BULK_OPERATION;

    public final OptionPK toOptionPK() {
        return new OptionPK("migration.tomongo", name().toLowerCase(Locale.ENGLISH) + ".state");
    }
}
