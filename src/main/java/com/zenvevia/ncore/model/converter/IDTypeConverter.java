/*
 * A Svenson converter mapping JSON strings to GId and any ID to its string value. Null passes
 * through, and other types throw IllegalArgumentException.
 */
package com.zenvevia.ncore.model.converter;

import com.zenvevia.ncore.model.ID;
import com.zenvevia.ncore.model.identifier.type.GId;

import org.svenson.converter.TypeConverter;

public class IDTypeConverter implements TypeConverter {

	@Override
	public Object fromJSON(Object in) {
		if (null == in) {
			return null;
		}
		if (in instanceof String) {
			// Every string becomes a GId; for example, "42" gives GId("42").
			return new GId((String) in);
		}
		throw new IllegalArgumentException("Parameter must be a String, was a " + in.getClass());
	}

	@Override
	public Object toJSON(Object in) {
		if (null == in) {
			return null;
		}
		if (in instanceof ID) {
			return ((ID) in).getValue();
		}
		throw new IllegalArgumentException("Parameter must be a " + ID.class.getCanonicalName() + ", was a " + in.getClass());
	}
}
