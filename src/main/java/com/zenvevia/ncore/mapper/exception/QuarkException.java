package com.zenvevia.ncore.mapper.exception;

/**
 * Excepción genérica de Zenvevia.
 * 
 * 
 */
public class QuarkException extends RuntimeException {
    
	/**
	 * Extends RuntimeException, so it and its subclasses are unchecked. Changing this value breaks
	 * deserialization of instances serialized with the current one.
	 */
	private static final long serialVersionUID = -7543884931166590570L;

	/**
     * Crea una nueva excepción.
     */
    public QuarkException() {
        super();
    }

    /**
     * Crea una nueva excepción con un mensaje de error.
     * 
     * @param message El mensaje.
     */
    public QuarkException(String message) {
        super(message);
    }

    /**
     * Crea una nueva excepción con un mensaje de error y una causa.
     * 
     * @param message El mensaje.
     * @param cause La causa del error.
     */
    public QuarkException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Crea una nueva excepción con una causa.
     * 
     * @param cause La causa del error.
     */
    public QuarkException(Throwable cause) {
        super(cause);
    }

    /**
     * Crea una nueva excepción con un mensaje de error, una causa, opción de
     * suppression y stack trace.
     * 
     * @param message El mensaje.
     * @param cause La causa del error.
     * @param enableSuppression Si es true habilita el suppression.
     * @param writableStackTrace Si es false no habilita el stack trace.
     */
    protected QuarkException(String message, Throwable cause,
        boolean enableSuppression, boolean writableStackTrace) {
        // With enableSuppression false, addSuppressed calls are ignored. With writableStackTrace
        // false, no stack trace is filled in, which makes construction cheaper.
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
