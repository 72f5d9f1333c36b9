/*
 * Enumerates option categories, each bound to the string name stored with options. forName maps a
 * stored name back to its constant, and optionPk pairs a constant with a key to form an OptionPK.
 */
package com.zenvevia.ncore.model.option;

import java.util.Arrays;

public enum OptionCategory {
    ACCESS_CONTROL("access.control"),
    FILES("files"),
    ALARM_TYPE_MAPPING("alarm.type.mapping"),
    PAYPAL("paypal"),
    MESSAGING("messaging"),
    APPLICATION("application"),
    TWO_FACTOR_AUTHENTICATION_CATEGORY("two-factor-authentication"),
    /**
     * SUPPORT_USER_NAME is a compile-time constant, so it may be used here before its declaration.
     */
    SUPPORT_USER(OptionCategory.SUPPORT_USER_NAME),
    STORAGE_LIMITATION("storage.limitation"),
    DATA_BROKER("dataBroker");

    /**
     * Two greedy groups split on the last pipe, so "a|b|c" gives "a|b" and "c".
     */
    public static final String ALARM_TYPE_MAPPING_VALUE_FORMAT = "(.*)\\|(.*)";
    public static final String SUPPORT_USER_NAME = "support-user";
    private final String name;

    /**
     * Linear scan over values(); an unknown or null name returns null rather than throwing, so
     * callers must check.
     */
    public static OptionCategory forName(String name) {
        return Arrays.stream(OptionCategory.values())
                .filter(category -> category.getName().equals(name))
                .findFirst()
                .orElse(null);
    }

    OptionCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public OptionPK optionPk(String key) {
        return new OptionPK(this, key);
    }
}
