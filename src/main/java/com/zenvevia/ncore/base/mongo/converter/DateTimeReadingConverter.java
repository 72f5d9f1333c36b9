/*
 * Reads a stored document holding a date field back into a Joda DateTime through Dates.newLocal. A
 * null document yields null.
 */
package com.zenvevia.ncore.base.mongo.converter;

import com.mongodb.BasicDBObject;
import com.zenvevia.ncore.mapper.util.Dates;

import java.util.Date;

import org.joda.time.DateTime;
import org.springframework.core.convert.converter.Converter;
import org.springframework.data.convert.ReadingConverter;

@ReadingConverter
public class DateTimeReadingConverter implements Converter<BasicDBObject, DateTime>{
	@Override
	public DateTime convert(BasicDBObject object) {
		if (object != null) {
			// Only the date field is read; the stored offset written alongside it is ignored here.
			Date date = object.getDate("date");
			return Dates.newLocal(date);
		}
		return null;
	}
}
