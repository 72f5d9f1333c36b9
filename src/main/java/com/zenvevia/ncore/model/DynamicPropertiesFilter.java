package com.zenvevia.ncore.model;

/**
 * A filter on property name that accepts/rejects properties from {@link DynamicProperties}.
 */
public interface DynamicPropertiesFilter {
	/**
	 * Returns true to accept the named property, false to reject it.
	 */
	boolean apply(String propertyName);
}
