/*
 * Supplies a String-to-ID converter only when the requested target is exactly ID, using
 * GIdReadingConverter; any subclass of ID gets null.
 */
package com.zenvevia.ncore.base.mongo.converter;

import com.zenvevia.ncore.model.ID;

import org.springframework.core.convert.converter.Converter;
import org.springframework.core.convert.converter.ConverterFactory;

public class IDConverterFactory implements ConverterFactory<String, ID> {

	@Override
	public <T extends ID> Converter<String, T> getConverter(Class<T> targetType) {
		if (targetType == ID.class) {
			// The cast goes through raw Converter because GId cannot be cast directly to T.
			return (Converter<String, T>) (Converter) new GIdReadingConverter();
		}
		return null;
	}

}
