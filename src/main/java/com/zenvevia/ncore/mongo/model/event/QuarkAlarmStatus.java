/*
 * Fixed alarm states, with conversions to and from their names.
 */
package com.zenvevia.ncore.mongo.model.event;

public enum QuarkAlarmStatus implements AlarmStatus {

	ACTIVE, ACKNOWLEDGED, CLEARED;

	public static QuarkAlarmStatus asAlarmStatus(String alarmStatus) {
		// Null maps to null. valueOf is case-sensitive and throws IllegalArgumentException for any
		// unknown name.
		return alarmStatus == null ? null : QuarkAlarmStatus.valueOf(alarmStatus);
	}

	public static String asString(AlarmStatus alarmStatus) {
		return alarmStatus.toString();
	}

}
