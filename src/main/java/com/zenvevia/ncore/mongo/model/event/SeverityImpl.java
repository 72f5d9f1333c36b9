package com.zenvevia.ncore.mongo.model.event;

import com.fasterxml.jackson.annotation.JsonValue;

import lombok.EqualsAndHashCode;

/**
 * A severity that is not one of {@link QuarkSeverities}.
 */
@EqualsAndHashCode
public class SeverityImpl implements Severity {

	private final String name;

	public SeverityImpl(String name) {
		this.name = name;
	}

	/**
	 * Jackson writes the bare name; Lombok equality compares the name alone.
	 */
	@JsonValue
	@Override
	public String name() {
		return name;
	}
}
