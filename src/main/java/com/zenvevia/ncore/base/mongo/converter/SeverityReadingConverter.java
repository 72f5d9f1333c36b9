/*
 * Converts between stored severity strings and Severity values. Reading tries, in order, the
 * QuarkSeverities constant with that exact name, then an extensible-enum parse by
 * ExtensibilityConverter, and finally wraps the raw text in a SeverityImpl. toJSON goes the other
 * way, giving the name or extensible-enum string of a known severity type.
 */
package com.zenvevia.ncore.base.mongo.converter;

import com.zenvevia.ncore.model.ExtensibilityConverter;
import com.zenvevia.ncore.model.ExtensibleEnum;
import com.zenvevia.ncore.mongo.model.event.QuarkSeverities;
import com.zenvevia.ncore.mongo.model.event.Severity;
import com.zenvevia.ncore.mongo.model.event.SeverityImpl;

import org.springframework.core.convert.converter.Converter;
import org.springframework.data.convert.ReadingConverter;

@ReadingConverter
public class SeverityReadingConverter implements Converter<String, Severity> {

	public static Severity asSeverity(Object severity) {
        if (severity == null) {
            return null;
        }
        // A Severity passes through unchanged; any other object is parsed from its String.valueOf
        // text.
        return severity instanceof Severity ? (Severity) severity : asSeverity(String.valueOf(severity));
    }

	public static Severity asSeverity(String inStr) {

        Severity severity = null;
        try {
            // Enum.valueOf throws NullPointerException for a null name, which neither catch block
            // handles, so null must not reach this overload.
            severity = QuarkSeverities.valueOf(inStr);
        } catch (IllegalArgumentException ile) {
            try {
                // If the parsed enum is not a Severity, the cast fails, and that exception is also
                // caught, so the text falls through to SeverityImpl.
                severity = (Severity) ExtensibilityConverter.enumFromExtensibilityString(inStr);
            } catch (Exception e) {
                severity = new SeverityImpl(inStr);
            }
        }
        return severity;
    }


	@Override
	public Severity convert(String s) {
		return asSeverity(s);
	}

	/**
	 * converts {@link Severity} instances to a JSON representation
	 * @param in the object to serialize: {@link QuarkSeverities}, {@link SeverityImpl} or another {@link ExtensibleEnum}
	 * @return the object in JSON representation
	 */
	public static Object toJSON(Object in) {
		if (in == null) {
			return null;
		} else if (in instanceof QuarkSeverities) {
			return ((QuarkSeverities) in).name();
		} else if (in instanceof SeverityImpl) {
			return ((SeverityImpl) in).name();
		} else if (in instanceof ExtensibleEnum) {
			return ExtensibilityConverter.extensibleEnumToStringRepresentation((ExtensibleEnum)in);
		}
		// Any other type, such as a plain String, is rejected with its class named in the message.
		throw new IllegalArgumentException("Parameter must be a " + Severity.class.getCanonicalName() + ", was a " + in.getClass().toString());
	}
}
