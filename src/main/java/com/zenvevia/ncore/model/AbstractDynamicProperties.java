/*
 * Base for model classes that keep arbitrary named properties in one map beside their typed
 * fields. Jackson writes the entries inline and routes unmatched input keys into the map through
 * setProperty.
 */
package com.zenvevia.ncore.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Base of the classes that hold dynamic properties (fragments) beside their typed fields.
 */
public abstract class AbstractDynamicProperties implements DynamicProperties {

	private static final long serialVersionUID = 1L;

	private Map<String, Object> attrs = new HashMap<>();

	@JsonAnyGetter
	public Map<String, Object> getAttrs() {
		return attrs;
	}

	@JsonAnySetter
	@Override
	public void setProperty(String name, Object value) {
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
	 * Tells a missing name apart from one stored with a null value. After setProperty("x", null),
	 * getProperty returns null but hasProperty returns true.
	 */
	public boolean hasProperty(String name) {
		return attrs.containsKey(name);
	}
}
