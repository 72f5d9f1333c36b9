/*
 * Stages of a move between Postgres and MongoDB, naming which store is read and which is written.
 */
package com.zenvevia.ncore.mongo.migration;

import java.util.Locale;

public enum MigrationState {

    POSTGRES_READ_WRITE,
    POSTGRES_READ_WRITE_MONGO_WRITE,
    MONGO_READ_WRITE_POSTGRES_WRITE,
    MONGO_READ_WRITE;


    public final String toName() {
        // MONGO_READ_WRITE becomes "mongo_read_write", independent of the default locale.
        return name().toLowerCase(Locale.ENGLISH);
    }

}
