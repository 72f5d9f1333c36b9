/*
 * REST exception for invalid request parameters, reported with the 422 INVALID_DATA status.
 */
package com.zenvevia.ncore.mapper.exception.rest;

/**
 * Excepção de validação se os parametros de entrada do pedido.
 * 
 * 
 */
public class ValidationException extends QuarkRestException {

    private static final long serialVersionUID = -6310671467835251996L;

    public ValidationException(String message) {
        // The component name is fixed to "undefined", so getCombinedErrorCode returns
        // "undefined/validationError".
        super(QuarkRestStatus.INVALID_DATA, "validationError", "undefined", message);
    }

    public ValidationException(String message, Throwable e) {
        super(QuarkRestStatus.INVALID_DATA, "validationError", "undefined", message, e);
    }
}
