package com.zenvevia.ncore.model.tenant;

/**
 * Status of the tenant database
 */
public enum  DatabaseStatus {

    /**
     * Database is being upgraded.
     */
    UPGRADING,
    /**
     * Database is not being upgraded.
     */
    NOT_UPGRADING;

}
