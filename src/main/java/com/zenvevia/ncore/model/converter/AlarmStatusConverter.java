/*
 * Svenson type converter that maps alarm statuses to and from JSON strings. Reading tries three
 * steps in order: an exact QuarkAlarmStatus constant name, then extensibility-string decoding,
 * then wrapping the raw text in AlarmStatusImpl, so any non-null string yields a status. Writing
 * picks the string form by the runtime type. The static helpers work without a converter instance.
 */
package com.zenvevia.ncore.model.converter;

import com.zenvevia.ncore.model.ExtensibilityConverter;
import com.zenvevia.ncore.model.ExtensibleEnum;
import com.zenvevia.ncore.mongo.model.event.AlarmStatus;
import com.zenvevia.ncore.mongo.model.event.AlarmStatusImpl;
import com.zenvevia.ncore.mongo.model.event.QuarkAlarmStatus;

import org.svenson.converter.TypeConverter;

public class AlarmStatusConverter implements TypeConverter {

	@Override
	public Object fromJSON(Object in) {
		if (null == in) {
			return null;
		}
		if (in instanceof String) {
			return asAlarmStatus((String) in);
		}
		// A non-String value such as a number is rejected here, although asAlarmStatus(Object)
		// would convert it.
		throw new IllegalArgumentException("Parameter must be a String, was a "
				+ (null != in ? in.getClass().toString() : "null"));
	}

	public static AlarmStatus asAlarmStatus(Object status) {
		if (null == status) {
			return null;
		}
		// Existing statuses pass through unchanged; anything else goes through its String.valueOf
		// text, so Integer 5 is resolved as "5".
		return status instanceof AlarmStatus ? (AlarmStatus) status : asAlarmStatus(String.valueOf(status));
	}

	public static AlarmStatus asAlarmStatus(String inStr) {
		if (null == inStr) {
			return null;
		}
		try {
			// valueOf needs an exact, case-sensitive constant name; a miss throws
			// IllegalArgumentException and moves on to the next step.
			return QuarkAlarmStatus.valueOf(inStr);
		} catch (IllegalArgumentException iae) {
			try {
				// Any exception here, including a ClassCastException when the decoded value is not
				// an AlarmStatus, falls through to the plain wrapper.
				return (AlarmStatus) ExtensibilityConverter.enumFromExtensibilityString(inStr);
			} catch (Exception e) {
				return new AlarmStatusImpl(inStr);
			}
		}
	}

	@Override
	public Object toJSON(Object in) {
		return getSerializer(in);
	}

	public static Object getSerializer(Object in) {
		if (null == in) {
			return null;
		}
		// Checks run in order and the first match wins, so these two types are written by name
		// before the ExtensibleEnum case is reached.
		if (in instanceof QuarkAlarmStatus) {
			return ((QuarkAlarmStatus) in).name();
		}
		if (in instanceof AlarmStatusImpl) {
			return ((AlarmStatusImpl) in).name();
		}
		if (in instanceof ExtensibleEnum) {
			return ExtensibilityConverter.extensibleEnumToStringRepresentation((ExtensibleEnum) in);
		}
		// Any other non-null object is rejected rather than written out.
		throw new IllegalArgumentException("Parameter must be a " + AlarmStatus.class.getCanonicalName() + ", was a "
				+ (null != in ? in.getClass().toString() : "null"));
	}
}
