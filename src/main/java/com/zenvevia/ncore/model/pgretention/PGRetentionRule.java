/*
 * Maps a retention rule to the retention_rule table. Each row holds a data kind, three match
 * fields and a maximum age, with an id drawn from a database sequence. The wildcard value marks
 * match fields that accept anything. Two transient checks work out, without storing anything,
 * whether a rule covers a whole collection or every collection.
 */
package com.zenvevia.ncore.model.pgretention;

import com.zenvevia.ncore.model.jpa.AbstractPersistable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Transient;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Deprecated
@Entity(name = "retention_rule")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PGRetentionRule extends AbstractPersistable<Long> {
    private static final long serialVersionUID = -357896288199123984L;
    /**
     * Wildcard placed in fragment type, type and source to match any value.
     */
    public static final String ANY_VALUE = "*";

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "retention_rule_id_seq")
    @SequenceGenerator(name = "retention_rule_id_seq", sequenceName = "retention_rule_id_seq", allocationSize = 1)
    private Long id;

    @Column(name = "data_type", nullable = false)
    @Enumerated(value = EnumType.STRING)
    private PGDataType dataType;

    @Column(name = "fragment_type", nullable = false)
    private String fragmentType;

    @Column(name = "type", nullable = false)
    private String type;

    @Column(name = "source", nullable = false)
    private String source;

    @Column(name = "maximum_age", nullable = false)
    private Long maximumAge;

    /**
     * Leaves id null so the sequence-backed generated value can fill it when the rule is first
     * persisted.
     */
    public PGRetentionRule(PGDataType dataType, String fragmentType, String type, String source, Long maximumAge) {
        this.dataType = dataType;
        this.fragmentType = fragmentType;
        this.type = type;
        this.source = source;
        this.maximumAge = maximumAge;
    }

    /**
     * Builds a catch-all rule for one data kind; for example any(EVENT, 30L) has all three match
     * fields set to the wildcard with a maximum age of 30.
     */
    public static PGRetentionRule any(PGDataType dataType, Long maximumAge) {
        return new PGRetentionRule(dataType, ANY_VALUE, ANY_VALUE, ANY_VALUE, maximumAge);
    }

    @Transient
    public boolean isForAllDocumentsInCollection() {
        // True only when all three match fields hold the wildcard; any concrete value narrows the
        // rule.
        return ANY_VALUE.equals(getFragmentType()) &&
                ANY_VALUE.equals(getSource()) &&
                ANY_VALUE.equals(getType());
    }

    @Transient
    public boolean isForAllCollections() {
        return getDataType().isForAllCollections();
    }
}
