/*
 * A Svenson converter between Joda DateTime values and JSON strings. Null maps to null both ways,
 * and any other type throws IllegalArgumentException.
 */
package com.zenvevia.ncore.model.converter;

import com.zenvevia.ncore.base.mongo.converter.StringDateTimeConverter;

import org.joda.time.DateTime;
import org.svenson.converter.TypeConverter;

public class DateTimeConverter implements TypeConverter {

	@Override
	public Object fromJSON(Object in) {
		if (null == in) {
			return null;
		}
		if (in instanceof String) {
			// Parsing is delegated to a new StringDateTimeConverter on each call.
			return new StringDateTimeConverter().convert((String) in);
		}
		throw new IllegalArgumentException("Parameter must be a String, was a " + in.getClass());
	}

	@Override
	public Object toJSON(Object in) {
		if (null == in) {
			return null;
		}
		if (in instanceof DateTime) {
			return StringDateTimeConverter.date2String((DateTime) in);
		}
		throw new IllegalArgumentException("Parameter must be a " + DateTime.class.getCanonicalName() + ", was a " + in.getClass());
	}
}
