/*
 * Converts a JSON collection of id strings to a set of GIds and back, one element at a time
 * through IDTypeConverter.
 */
package com.zenvevia.ncore.model.converter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.svenson.converter.TypeConverter;

public class IDListTypeConverter implements TypeConverter {

	private final IDTypeConverter idConverter = new IDTypeConverter();

	@Override
	public Object fromJSON(Object in) {
		if (null == in) {
			return null;
		}
		if (in instanceof Collection) {
			// LinkedHashSet keeps the input order and collapses elements that are equal as GIds. A
			// null element comes back as a null entry.
			Set<Object> ids = new LinkedHashSet<>();
			for (Object id : (Collection<?>) in) {
				ids.add(idConverter.fromJSON(id));
			}
			return ids;
		}
		throw new IllegalArgumentException("Parameter must be a Collection, was a " + in.getClass());
	}

	@Override
	public Object toJSON(Object in) {
		if (null == in) {
			return null;
		}
		if (in instanceof Collection) {
			// Comes back as a list, so a set read by fromJSON is written out in its stored order.
			List<Object> values = new ArrayList<>();
			for (Object id : (Collection<?>) in) {
				values.add(idConverter.toJSON(id));
			}
			return values;
		}
		throw new IllegalArgumentException("Parameter must be a Collection, was a " + in.getClass());
	}
}
