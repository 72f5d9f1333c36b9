/*
 * A string-valued identifier, with helpers to build one from any object and to read it as a Long.
 */
package com.zenvevia.ncore.model.identifier.type;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.zenvevia.ncore.model.ID;

/**
 * Global identifier of a platform object.
 */
public class GId extends ID {

	private static final long serialVersionUID = 1L;

	public GId() {
	}

	public GId(String value) {
		setValue(value);
	}

	public static GId asGId(Object o) {
		if (o == null) {
			return null;
		}
		if (o instanceof GId) {
			return (GId) o;
		}
		// Other objects are wrapped by their String.valueOf text, so 42 becomes GId("42").
		return new GId(String.valueOf(o));
	}

	@JsonIgnore
	public Long getLong() {
		// A value that is not numeric, such as "abc", makes Long.valueOf throw
		// NumberFormatException.
		return getValue() == null ? null : Long.valueOf(getValue());
	}
}
