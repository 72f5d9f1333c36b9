/*
 * Shared base for runtime complex events, pairing one typed payload with a string-keyed attribute
 * map. Mode and type live in that map as "_mode" and "_type", and the getters accept either an
 * enum or its String name, so a map filled elsewhere still reads back. Every constructor funnels
 * into the four-argument one, which stores mode and type, assigns the payload and then applies
 * fragments to it. Subclasses add their own attributes to the same map and read the protected
 * payload directly.
 */
package com.zenvevia.ncore.model.cep.runtime;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.collect.Maps;
import com.zenvevia.ncore.model.AbstractDynamicProperties;
import com.zenvevia.ncore.model.cep.ComplexEventType;
import com.zenvevia.ncore.model.cep.ProcessingMode;
import com.zenvevia.ncore.model.cep.util.jsonpath.JsonPathEventHelper;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;
import java.util.Objects;

/**
 * Lombok builds equals and hashCode from attrs and payload; toString is written out below.
 */
@Data
@EqualsAndHashCode()
public abstract class BaseComplexEvent<T> implements ComplexEvent<T> {

    private static final long serialVersionUID = -4206983694777323843L;

    public static final String ATTR_MODE = "_mode";
    public static final String ATTR_TYPE = "_type";
    public static final String ATTR_ORIGIN = "_origin";
    public static final String CEP_ORIGIN_VALUE = "cep";

    /**
     * Holds mode, type, origin and subclass attributes; it is replaced outright by setAttrs.
     */
    private Map<String, Object> attrs = Maps.newHashMap();

    protected T payload;

    public BaseComplexEvent() {
        // Null mode and type are skipped by setAttr, so a new event starts with an empty attribute
        // map.
        this(null, null, null);
    }

    protected BaseComplexEvent(T payload) {
        this(null, null, payload);
    }

    protected BaseComplexEvent(ProcessingMode mode,
                               ComplexEventType type,
                               T payload) {
        this(mode, type, payload, null);
    }

    protected BaseComplexEvent(BaseComplexEvent<T> source,
                               Object[] fragments) {
        // Takes the source's mode, type and payload reference; other attributes such as origin are
        // not carried over.
        this(asProcessingMode(source.get_mode()), source.get_type(), source.getPayload(), fragments);
    }

    protected BaseComplexEvent(ProcessingMode mode,
                               ComplexEventType type,
                               T payload,
                               Object[] fragments) {
        setAttr(ATTR_MODE, mode);
        setAttr(ATTR_TYPE, type);
        this.payload = payload;
        // Runs after the payload is assigned because setFragments reads it through getPayload.
        setFragments(fragments);
    }

    public void setAttr(String name, Object value) {
        // Null values are skipped, so an absent key means "unset", not a stored null.
        if (value != null) {
            attrs.put(name, value);
        }

    }

    @JsonIgnore
    public Object[] getFragments() {
        // Returns an empty array whatever fragments were applied, since they go into the payload.
        return new Object[0];
    }

    /**
     * Fragments reach only payloads that are AbstractDynamicProperties; with any other payload, or
     * a null one, the call does nothing.
     */
    public void setFragments(Object[] fragments) {
        if (fragments != null) {
            T payload = getPayload();
            if (payload != null) {
                if (payload instanceof AbstractDynamicProperties) {
                    JsonPathEventHelper.setFragments((AbstractDynamicProperties) payload, fragments);
                }

            }
        }
    }

    @JsonIgnore
    public String get_mode() {
        // Mode may be stored as a ProcessingMode (constructor, set_mode) or a String; either way
        // the caller gets text, and a missing entry yields null.
        return attrs.get(ATTR_MODE) instanceof String
                ? (String) (attrs.get(ATTR_MODE))
                : Objects.toString(attrs.get(ATTR_MODE), null);
    }

    public void set_mode(String mode) {
        // Converts the text to ProcessingMode first, so an unknown name throws
        // IllegalArgumentException and null stores a null value.
        attrs.put(ATTR_MODE, asProcessingMode(mode));
    }

    @JsonIgnore
    public ComplexEventType get_type() {
        // A String "MANAGED_OBJECT_CREATE" becomes the enum constant; an enum is cast as is; a
        // missing entry returns null.
        return attrs.get(ATTR_TYPE) instanceof String
                ? ComplexEventType.valueOf((String) attrs.get(ATTR_TYPE))
                : (ComplexEventType) (attrs.get(ATTR_TYPE));
    }

    @JsonIgnore
    public Map<String, Object> getAttrs() {
        return this.attrs;
    }

    public void setAttrs(Map<String, Object> attrs) {
        // Replaces the map reference; later reads and writes use the map passed in.
        this.attrs = attrs;
    }

    @JsonIgnore
    public T getPayload() {
        return this.payload;
    }

    public void setPayload(T payload) {
        this.payload = payload;
    }

    @JsonIgnore
    public String get_origin() {
        // Unlike get_mode, a missing origin goes through String.valueOf and comes back as the text
        // "null", not a null reference.
        return attrs.get(ATTR_ORIGIN) instanceof String
                ? (String) (attrs.get(ATTR_ORIGIN))
                : String.valueOf(attrs.get(ATTR_ORIGIN));
    }

    public void set_origin(String origin) {
        // Stored as given, without the null check that setAttr applies.
        attrs.put(ATTR_ORIGIN, origin);
    }

    private static ProcessingMode asProcessingMode(String mode) {
        // Null passes through as null; otherwise the name must match a ProcessingMode constant
        // exactly.
        return mode == null ? null : ProcessingMode.valueOf(mode);
    }

    @Override
    public String toString() {
        return "BaseComplexEvent(" +
                "attrs=" + this.getAttrs() +
                ", payload=" + this.getPayload() +
                ")";
    }


}
