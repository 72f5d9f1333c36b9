/*
 * Declares no constructors, so only the implicit no-argument one exists and it carries no message
 * or cause.
 */
package com.zenvevia.ncore.mapper.exception.database;

public class UnprocessableEntityException extends DataSourceException {

	private static final long serialVersionUID = 1L;
}
