package com.zenvevia.ncore.model.option;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * Key of an option: category and key.
 */
@Getter
@EqualsAndHashCode
public class OptionPK {

    private String category;

    private String key;

    public OptionPK(String category, String key) {
        this.category = category;
        this.key = key;
    }

    public OptionPK(OptionCategory category, String key) {
        this(category.getName(), key);
    }

    public OptionPK(OptionPK other) {
        this(other.getCategory(), other.getKey());
    }
}
