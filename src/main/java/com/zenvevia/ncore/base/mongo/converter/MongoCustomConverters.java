/*
 * Collects converters in insertion order. getCustomConverters hands out the live list, so add and
 * direct edits change the same list.
 */
package com.zenvevia.ncore.base.mongo.converter;

import java.util.ArrayList;
import java.util.List;

import org.springframework.core.convert.converter.Converter;

public class MongoCustomConverters {
	private List<Converter> customConverters = new ArrayList<Converter>();

	public List<Converter> getCustomConverters() {
		return customConverters;
	}

	public void add(Converter converter) {
		customConverters.add(converter);
	}
}
