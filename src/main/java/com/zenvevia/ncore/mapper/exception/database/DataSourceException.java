/*
 * Base exception of the data layer. Its four constructors pass an optional message and cause
 * straight through to QuarkException.
 */
package com.zenvevia.ncore.mapper.exception.database;

import com.zenvevia.ncore.mapper.exception.QuarkException;

/**
 * Excepção da camada de dados.
 */
public class DataSourceException extends QuarkException {

	private static final long serialVersionUID = 1L;

	public DataSourceException() {
		super();
	}

	public DataSourceException(String message) {
		super(message);
	}

	public DataSourceException(Throwable cause) {
		super(cause);
	}

	public DataSourceException(String message, Throwable cause) {
		super(message, cause);
	}
}
