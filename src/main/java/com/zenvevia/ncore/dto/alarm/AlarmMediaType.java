/*
 * Media types for a single alarm and for an alarm collection, which QuarkMediaType builds from the
 * entity names "alarm" and "alarmCollection".
 */
package com.zenvevia.ncore.dto.alarm;

import com.zenvevia.ncore.mapper.dto.QuarkMediaType;

public class AlarmMediaType extends QuarkMediaType {
	public static final AlarmMediaType ALARM_COLLECTION = new AlarmMediaType("alarmCollection");
	public static final AlarmMediaType ALARM = new AlarmMediaType("alarm");

	public AlarmMediaType(String name) {
		super(name);
	}
}
