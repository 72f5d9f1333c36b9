/*
 * Data source exception for a result that was not unique; when it is the exact cause of a service
 * exception, the exception mapper turns it into RestConstraintsException.
 */
package com.zenvevia.ncore.mapper.exception.database;

/**
 * Excepción para indicar que o resultado esperado não é unico.
 * 
 *
 */
public class NonUniqueResultException extends DataSourceException {

	private static final long serialVersionUID = -613784129447327436L;

	public NonUniqueResultException(Object id) {
	}

	public NonUniqueResultException(Object id, String message) {
		super(message);
	}

	public NonUniqueResultException(Object id, Throwable cause) {
		super(cause);
	}

	public NonUniqueResultException(Object id, String message, Throwable cause) {
		super(message, cause);
	}
}
