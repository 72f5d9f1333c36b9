/*
 * A Svenson date converter fixed to an ISO-style pattern with milliseconds and offset, in GMT.
 */
package com.zenvevia.ncore.model.converter;

import java.util.TimeZone;

public class DateConverter extends org.svenson.converter.DateConverter {

	public DateConverter() {
		super("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", TimeZone.getTimeZone("GMT"));
	}
}
