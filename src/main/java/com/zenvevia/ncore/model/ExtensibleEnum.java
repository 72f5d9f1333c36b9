/*
 * Contract for enum-like values identified only by their name() string.
 */
package com.zenvevia.ncore.model;

@org.springframework.data.mongodb.core.mapping.Document
public interface ExtensibleEnum {
	public String name();
}
