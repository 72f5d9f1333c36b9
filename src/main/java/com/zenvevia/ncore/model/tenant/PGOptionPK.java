/*
 * A deprecated embeddable composite key of category and key columns. Lombok's equals and hashCode
 * compare both values, which JPA needs for a composite id.
 */
package com.zenvevia.ncore.model.tenant;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
@Embeddable
@Deprecated
public class PGOptionPK implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "category")
    private String category;

    @Column(name = "key")
    private String key;

    /**
     * The protected no-argument constructor is there for JPA instantiation.
     */
    protected PGOptionPK() {
    }

    public PGOptionPK(String category, String key) {
        this.category = category;
        this.key = key;
    }

    public PGOptionPK(PGOptionCategory category, String key) {
        this(category.getName(), key);
    }
}
