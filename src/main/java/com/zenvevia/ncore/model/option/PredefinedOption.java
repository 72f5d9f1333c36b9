/*
 * Lists options that have built-in defaults, each identified by an OptionPK made from its category
 * name and key. forKey finds the entry for a category and key pair or returns null, and
 * getDefaultValue wraps the stored default in an Option under that id.
 */
package com.zenvevia.ncore.model.option;

import java.util.Arrays;

public enum PredefinedOption {
    ACCESS_CONTROL_ALLOW_ORIGIN_OPTION(OptionCategory.ACCESS_CONTROL, "allow.origin", "*", false),
    MAX_FILE_SIZE(OptionCategory.FILES, "max.size", "104857600", true);

    private final OptionPK id;
    private final String defaultValue;
    private boolean isAccessibleAsSystemOption;

    public static PredefinedOption forKey(String category, String key) {
        return forKey(new OptionPK(category, key));
    }

    /**
     * Compares every constant's id with OptionPK.equals; returns null when nothing matches, so
     * both forKey overloads can return null.
     */
    public static PredefinedOption forKey(OptionPK optionPK) {
        return Arrays.stream(PredefinedOption.values())
                .filter(opt -> opt.getId().equals(optionPK))
                .findFirst()
                .orElse(null);
    }

    PredefinedOption(OptionCategory category, String key, String defaultValue, boolean isAccessibleAsSystemOption) {
        // Stores the category by its string name, so ids built from plain strings in
        // forKey(String, String) can match.
        this.id = new OptionPK(category.getName(), key);
        this.defaultValue = defaultValue;
        this.isAccessibleAsSystemOption = isAccessibleAsSystemOption;
    }

    /**
     * Builds a new OptionPK from id on each call instead of returning the field itself.
     */
    public OptionPK getId() {
        return new OptionPK(id);
    }

    public Option getDefaultValue() {
        return new Option(getId(), defaultValue);
    }

    public boolean isAccessibleAsSystemOption() {
        return isAccessibleAsSystemOption;
    }
}
