/*
 * Svenson type converter for Severity values that follows the same pattern as
 * AlarmStatusConverter. A string is resolved as an exact QuarkSeverities constant name, then by
 * extensibility decoding, and finally wrapped in SeverityImpl. Serialisation picks the string form
 * by runtime type and rejects other objects.
 */
package com.zenvevia.ncore.model.converter;

import com.zenvevia.ncore.model.ExtensibilityConverter;
import com.zenvevia.ncore.model.ExtensibleEnum;
import com.zenvevia.ncore.mongo.model.event.QuarkSeverities;
import com.zenvevia.ncore.mongo.model.event.Severity;
import com.zenvevia.ncore.mongo.model.event.SeverityImpl;

import org.svenson.converter.TypeConverter;

public class SeverityConverter implements TypeConverter {

	@Override
	public Object fromJSON(Object in) {
		if (null == in) {
			return null;
		}
		if (in instanceof String) {
			return asSeverity((String) in);
		}
		throw new IllegalArgumentException("Parameter must be a String, was a "
				+ (null != in ? in.getClass().toString() : "null"));
	}

	public static Severity asSeverity(Object severity) {
		if (null == severity) {
			return null;
		}
		// Severities pass through unchanged; any other object is resolved by its String.valueOf
		// text.
		return severity instanceof Severity ? (Severity) severity : asSeverity(String.valueOf(severity));
	}

	public static Severity asSeverity(String inStr) {
		
		try {
			// A name that is not an exact constant throws IllegalArgumentException, which moves on
			// to the extensibility lookup.
			return QuarkSeverities.valueOf(inStr);
		} catch (IllegalArgumentException iae) {
			try {
				// A decoding failure, or a decoded value that is not a Severity, lands in the
				// catch and produces a SeverityImpl.
				return (Severity) ExtensibilityConverter.enumFromExtensibilityString(inStr);
			} catch (Exception e) {
				return new SeverityImpl(inStr);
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
		// The first matching type wins, so these two types are written as plain names before the
		// ExtensibleEnum case.
		if (in instanceof QuarkSeverities) {
			return ((QuarkSeverities) in).name();
		} 
		if (in instanceof SeverityImpl) {
			return ((SeverityImpl) in).name();
		}
		if (in instanceof ExtensibleEnum) {
			return ExtensibilityConverter.extensibleEnumToStringRepresentation((ExtensibleEnum) in);
		}
		throw new IllegalArgumentException("Parameter must be a " + Severity.class.getCanonicalName() + ", was a "
				+ (null != in ? in.getClass().toString() : "null"));
	}

}
