/*
 * Identifier made of a type and a value, with an optional display name and dynamic properties.
 * Equality and hashing use only the type and the value, so the name and the properties never
 * affect lookups in sets or maps.
 */
package com.zenvevia.ncore.model;

import java.util.Objects;

/**
 * An identifier: a value of a given type, with an optional name.
 */
public class ID extends AbstractDynamicProperties {

	private static final long serialVersionUID = 1L;

	private String type;

	private String value;

	private String name;

	public ID() {
	}

	public ID(String type, String value) {
		this.type = type;
		this.value = value;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ID)) {
			return false;
		}
		ID other = (ID) o;
		// ID("t", "1") named "a" equals ID("t", "1") named "b". Null types or values match each
		// other through Objects.equals.
		return Objects.equals(type, other.type) && Objects.equals(value, other.value);
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, value);
	}

	@Override
	public String toString() {
		// Prints only the value, which is null for an ID built with the no-argument constructor.
		return value;
	}
}
