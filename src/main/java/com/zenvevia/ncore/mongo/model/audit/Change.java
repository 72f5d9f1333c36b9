/*
 * Records one audited difference: the attribute name, the class name of the value, the value
 * before and after, and optionally whether an element was added, removed or replaced. Lombok
 * generates the accessors, equality and the five-argument constructor that the hand-written
 * builder calls, while the four-argument constructor leaves changeType null.
 */
package com.zenvevia.ncore.mongo.model.audit;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class Change {

    private String attribute;
    private String type;
    private Object previousValue;
    private Object newValue;
    /**
     * Left out of the JSON output when null, which is what ChangeScanner produces for plain field
     * and map-key changes.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private Type changeType;

    public Change(String attribute, String type, Object previousValue, Object newValue) {
        this.attribute = attribute;
        this.type = type;
        this.previousValue = previousValue;
        this.newValue = newValue;
    }

    public static ChangeBuilder builder() {
        return new ChangeBuilder();
    }

    /**
     * Copies every field into a new builder; the values are the same references, not copies.
     */
    public ChangeBuilder toBuilder() {
        return new ChangeBuilder()
                .attribute(this.attribute)
                .type(this.type)
                .previousValue(this.previousValue)
                .newValue(this.newValue)
                .changeType(this.changeType);
    }

    public static class ChangeBuilder {
        private String attribute;
        private String type;
        private Object previousValue;
        private Object newValue;
        private Type changeType;

        ChangeBuilder() {
        }

        public ChangeBuilder attribute(String attribute) {
            this.attribute = attribute;
            return this;
        }

        public ChangeBuilder type(String type) {
            this.type = type;
            return this;
        }

        public ChangeBuilder previousValue(Object previousValue) {
            this.previousValue = previousValue;
            return this;
        }

        public ChangeBuilder newValue(Object newValue) {
            this.newValue = newValue;
            return this;
        }

        public ChangeBuilder changeType(Type changeType) {
            this.changeType = changeType;
            return this;
        }

        public Change build() {
            return new Change(attribute, type, previousValue, newValue, changeType);
        }

        @Override
        public String toString() {
            return "Change.ChangeBuilder(attribute=" + attribute + ", type=" + type + ", previousValue=" + previousValue
                    + ", newValue=" + newValue + ", changeType=" + changeType + ")";
        }

    }

    public static enum Type {
        REPLACED,
        ADDED,
        REMOVED
    }

}
