/*
 * Writes a Joda DateTime as a document with its instant under date and its zone offset in minutes
 * under offset. Null input yields null.
 */
package com.zenvevia.ncore.base.mongo.converter;

import com.mongodb.BasicDBObject;

import org.joda.time.DateTime;
import org.springframework.core.convert.converter.Converter;
import org.springframework.data.convert.WritingConverter;

@WritingConverter
public class DateTimeWritingConverter implements Converter<DateTime, BasicDBObject> {
	@Override
	public BasicDBObject convert(DateTime source) {
		if (source != null) {
			BasicDBObject dbObject = new BasicDBObject();
			// getOffset returns milliseconds at that instant, so a +02:00 zone gives 7200000 /
			// 60000 = 120.
			dbObject.append("offset", source.getZone().getOffset(source) / (60 * 1000));
			dbObject.append("date", source.toDate());
			return dbObject;
		}
		return null;
	}
}
