/*
 * An option document holding a category, a key and a string value. Its constructor copies the
 * category and the key from an OptionPK.
 */
package com.zenvevia.ncore.model.option;

import com.zenvevia.ncore.model.Document;
import com.zenvevia.ncore.model.identifier.type.GId;

import lombok.Getter;

/**
 * Option stored as a document
 */
@Getter
public class Option extends Document<GId> {

    private String category;
    private String key;
    private String value;

    public Option(OptionPK id, String value) {
        this.category = id.getCategory();
        this.key = id.getKey();
        this.value = value;
    }
}
