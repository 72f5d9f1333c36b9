package com.zenvevia.ncore.mongo.model.event;

import com.fasterxml.jackson.annotation.JsonValue;

import lombok.EqualsAndHashCode;

/**
 * An alarm status that is not one of {@link QuarkAlarmStatus}.
 */
@EqualsAndHashCode
public class AlarmStatusImpl implements AlarmStatus {

	private final String name;

	public AlarmStatusImpl(String name) {
		this.name = name;
	}

	/**
	 * Jackson writes the bare name; Lombok equality also compares the name alone.
	 */
	@JsonValue
	@Override
	public String name() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
