/*
 * Reads a stored string into a GId by wrapping it; null passes through as null.
 */
package com.zenvevia.ncore.base.mongo.converter;

import com.zenvevia.ncore.model.identifier.type.GId;

import org.springframework.core.convert.converter.Converter;
import org.springframework.data.convert.ReadingConverter;

@ReadingConverter
public class GIdReadingConverter implements Converter<String, GId> {
	@Override
	public GId convert(String value) {
		if (value != null) {
			return new GId(value);
		}
		return null;
	}
}
