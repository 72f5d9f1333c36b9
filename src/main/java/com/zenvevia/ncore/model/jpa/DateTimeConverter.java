/*
 * A JPA converter, applied automatically, that stores Joda DateTime as a SQL Timestamp by epoch
 * milliseconds.
 */
package com.zenvevia.ncore.model.jpa;

import java.sql.Timestamp;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

@Converter(autoApply = true)
public class DateTimeConverter implements AttributeConverter<DateTime, Timestamp> {

	@Override
	public Timestamp convertToDatabaseColumn(DateTime attribute) {
		return attribute == null ? null : new Timestamp(attribute.getMillis());
	}

	@Override
	public DateTime convertToEntityAttribute(Timestamp column) {
		// Values read back are always in UTC, whatever zone they were stored from.
		return column == null ? null : new DateTime(column.getTime(), DateTimeZone.UTC);
	}
}
