/*
 * Maps each known option category constant to its stored string name and converts both ways:
 * getName goes from constant to string, forName goes back, and optionPk builds a PGOptionPK under
 * the category.
 */
package com.zenvevia.ncore.model.tenant;

/**
 * Utility enumeration for known values of
 * {@link PGOption} categories.
 */
@Deprecated
public enum PGOptionCategory {
    ACCESS_CONTROL("access.control"),
    FILES("files"),
    ALARM_TYPE_MAPPING("alarm.type.mapping"),
    PAYPAL("paypal"),
    MESSAGING("messaging"),
    APPLICATION("application"),
    TWO_FACTOR_AUTHENTICATION_CATEGORY("two-factor-authentication"),
    SUPPORT_USER("support-user"),
    STORAGE_LIMITATION("storage.limitation"),
    DATA_BROKER("dataBroker");

    /**
     * Greedy pattern with two capture groups split at the last pipe: for "a|b|c" the first group
     * is "a|b" and the second is "c".
     */
    public static final String ALARM_TYPE_MAPPING_VALUE_FORMAT = "(.*)\\|(.*)";
    public static final String SUPPORT_USER_NAME = "support-user";

    private final String name;

    /**
     * Linear scan using case-sensitive equals against each name, returning null when nothing
     * matches; forName("files") gives FILES, while forName("FILES") and forName(null) both give
     * null.
     */
    public static PGOptionCategory forName(String name) {
        for (PGOptionCategory optionCategoriy : PGOptionCategory.values()) {
            if (optionCategoriy.getName().equals(name)) {
                return optionCategoriy;
            }
        }
        return null;
    }

    private PGOptionCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Pairs this category with the given key through PGOptionPK's category-taking constructor.
     */
    public PGOptionPK optionPk(String value) {
        return new PGOptionPK(this, value);
    }
}
