/*
 * Writes a GId as its plain string value; null passes through as null.
 */
package com.zenvevia.ncore.base.mongo.converter;

import com.zenvevia.ncore.model.identifier.type.GId;

import org.springframework.core.convert.converter.Converter;
import org.springframework.data.convert.WritingConverter;

@WritingConverter
public class GIdWritingConverter implements Converter<GId, String> {
	@Override
	public String convert(GId gId) {
		if (gId != null) {
			return gId.getValue();
		}
		return null;
	}
}
