/*
 * Base of the extensible dtos. Typed fields come from subclasses, and any other JSON property
 * lands in one attribute map. On output, Jackson writes the map's entries inline next to the typed
 * fields. On input, it routes every property with no matching field into the map through
 * setProperty.
 */
package com.zenvevia.ncore.mapper.dto;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.zenvevia.ncore.model.DynamicProperties;
import com.zenvevia.ncore.model.ExtensibilityConverter;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A resource dto that carries fragments beside its fields.
 */
public abstract class AbstractExtensibleDto extends BaseResourceDto implements DynamicProperties {

    /**
     * Created once and never replaced. getAttrs and propertyNames expose this map and its live key
     * set, so changes through them alter the dto.
     */
    private final Map<String, Object> attrs = new HashMap<>();

    @JsonAnyGetter
    public Map<String, Object> getAttrs() {
        return attrs;
    }

    @JsonAnySetter
    @Override
    public void setProperty(String name, Object value) {
        // Writing an existing name replaces the previous value; a null value is stored as a key
        // mapped to null.
        attrs.put(name, value);
    }

    @Override
    public Object getProperty(String name) {
        return attrs.get(name);
    }

    @Override
    public Set<String> propertyNames() {
        return attrs.keySet();
    }

    /**
     * The key comes from ExtensibilityConverter: the class's Alias value, or else its name with
     * dots turned into underscores, so a fragment of class a.b.Foo is stored under "a_b_Foo". A
     * null fragment throws NullPointerException.
     */
    public void set(Object fragment) {
        setProperty(ExtensibilityConverter.classToStringRepresentation(fragment.getClass()), fragment);
    }

    public void set(Object fragment, String name) {
        setProperty(name, fragment);
    }
}
