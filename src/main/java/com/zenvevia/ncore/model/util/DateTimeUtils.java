/*
 * Joda-Time helpers that build, convert and check DateTime values against the ISO chronology in
 * UTC; each builder and converter maps a null argument to null.
 */
package com.zenvevia.ncore.model.util;

import java.util.Date;

import org.joda.time.Chronology;
import org.joda.time.DateTime;
import org.joda.time.chrono.ISOChronology;

/**
 * Date and time helpers: the platform keeps its times in UTC.
 */
public class DateTimeUtils {

	public static Chronology chronologyUTC() {
		return ISOChronology.getInstanceUTC();
	}

	public static DateTime nowUTC() {
		return new DateTime(chronologyUTC());
	}

	public static DateTime newUTC(Date date) {
		// Keeps the Date's instant and only labels it with UTC, so the same moment is shown in UTC
		// fields.
		return date == null ? null : new DateTime(date, chronologyUTC());
	}

	public static DateTime newLocal(Date date) {
		// Uses the JVM default time zone, unlike newUTC.
		return date == null ? null : new DateTime(date);
	}

	public static DateTime toUTC(DateTime dateTime) {
		return dateTime == null ? null : dateTime.toDateTime(chronologyUTC());
	}

	public static void checkChronologyUTC(DateTime dateTime) {
		// A DateTime in ISO at any other zone fails here even when its instant is right, since the
		// whole chronology object is compared; null passes.
		if (dateTime != null && !chronologyUTC().equals(dateTime.getChronology())) {
			throw new IllegalArgumentException("Date time must be in UTC: " + dateTime);
		}
	}
}
