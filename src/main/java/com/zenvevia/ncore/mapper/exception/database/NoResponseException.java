/*
 * Data source exception for a request that got no response; message and cause go straight to
 * DataSourceException.
 */
package com.zenvevia.ncore.mapper.exception.database;

/**
 * Excepção de não resposta
 * 
 * 
 */
public class NoResponseException extends DataSourceException {

	private static final long serialVersionUID = -5667934223728196562L;
	
	public NoResponseException(String message, Throwable cause) {
		super(message, cause);
	}
}
