/*
 * Parses ISO date-time text into a Joda DateTime and prints DateTime values back as ISO text. Text
 * the parser rejects becomes a RestInvalidDataException instead of an IllegalArgumentException.
 */
package com.zenvevia.ncore.base.mongo.converter;

import com.zenvevia.ncore.mapper.exception.rest.RestInvalidDataException;
import com.zenvevia.ncore.model.util.DateTimeUtils;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.springframework.core.convert.converter.Converter;
import org.springframework.data.convert.ReadingConverter;

@ReadingConverter
public class StringDateTimeConverter implements Converter<String, DateTime> {
	/**
	 * withOffsetParsed makes the result keep the offset written in the text, so input ending in
	 * +02:00 yields a DateTime at +02:00 and not shifted to the chronology's zone.
	 */
	protected static final DateTimeFormatter parser = ISODateTimeFormat
			.dateTimeParser().withChronology(DateTimeUtils.chronologyUTC()).withOffsetParsed();

	protected static final DateTimeFormatter format = ISODateTimeFormat.dateTime().withOffsetParsed();

	public static String date2String(DateTime in) {
		return format.print(in);
	}
	
	@Override
	public DateTime convert(String in) {
		try {
			return parser.parseDateTime(in);
		} catch (IllegalArgumentException e) {
			// The rejected input is echoed in the message.
			throw new RestInvalidDataException("undefined", String.format("%s is not a valid date.", in));
		}
	}
}
