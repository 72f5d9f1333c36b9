/*
 * Lists the kinds of entity an audit log entry can refer to, each carrying a display string read
 * through getValue; SYSTEM's string is all upper case, unlike the others.
 */
package com.zenvevia.ncore.mongo.model.audit;

import java.beans.ConstructorProperties;

public enum AuditLogType {
    USER("User"), GROUP("Group"), INVENTORY_ROLE("InventoryRole"),
    INVENTORY("Inventory"),
    OPERATION("Operation"),
    ALARM("Alarm"),
    SMART_RULE("SmartRule"),
    CEP_MODULE("CepModule"),
    OPTION("Option"),

    SYSTEM("SYSTEM"),

    EVENT("Event"),
    TENANT("Tenant");

    private String value;

    public String getValue() {
        return value;
    }

    @ConstructorProperties({"value"})
    private AuditLogType(String value) {
        this.value = value;
    }
}
