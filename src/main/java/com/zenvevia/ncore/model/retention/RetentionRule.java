/*
 * Stores a retention rule as a document in the retentions collection. Each rule holds a data kind,
 * three match fields that accept a wildcard, a maximum age and an editable flag. Rules are created
 * through the builder, whose custom build passes editable on, or through the any factory for
 * catch-all rules. The two flag getters are derived from the fields and left out of JSON.
 */
package com.zenvevia.ncore.model.retention;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.zenvevia.ncore.model.identifier.type.GId;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "retentions")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RetentionRule extends com.zenvevia.ncore.model.Document<GId> {
    public static final String ANY_VALUE = "*";

    private RetentionDataType dataType;

    private String fragmentType;

    private String type;

    private String source;

    private Long maximumAge;

    /**
     * Defaults to true for the no-argument constructor; the builder keeps its own copy below.
     */
    private boolean editable = true;

    @Builder(builderMethodName = "retentionRule")
    private RetentionRule(Object id, RetentionDataType dataType, String fragmentType, String type, String source, Long maximumAge) {
        this(id, dataType, fragmentType, type, source, maximumAge, true);
    }

    private RetentionRule(Object id, RetentionDataType dataType, String fragmentType, String type, String source, Long maximumAge, boolean editable) {
        // The id arrives as any Object and passes through GId.asGId before reaching the parent.
        super(GId.asGId(id));
        this.dataType = dataType;
        this.fragmentType = fragmentType;
        this.type = type;
        this.source = source;
        this.maximumAge = maximumAge;
        this.editable = editable;
    }

    public static RetentionRule any(RetentionDataType dataType, Long maximumAge) {
        return new RetentionRule(dataType, ANY_VALUE, ANY_VALUE, ANY_VALUE, maximumAge, true);
    }

    @JsonIgnore
    public boolean isForAllDocumentsInCollection() {
        return ANY_VALUE.equals(getFragmentType()) &&
                ANY_VALUE.equals(getSource()) &&
                ANY_VALUE.equals(getType());
    }

    @JsonIgnore
    public boolean isForAllCollections() {
        return getDataType().isForAllCollections();
    }

    // Builder extended by the editable flag, which defaults to true
    public static class RetentionRuleBuilder {
        private boolean editable = true;

        public RetentionRuleBuilder editable(boolean editable) {
            this.editable = editable;
            return this;
        }

        public RetentionRule build() {
            // Replaces the generated build so that editable reaches the full constructor; a
            // builder that never calls editable(...) still yields an editable rule.
            return new RetentionRule(id, dataType, fragmentType, type, source, maximumAge, editable);
        }
    }
}
