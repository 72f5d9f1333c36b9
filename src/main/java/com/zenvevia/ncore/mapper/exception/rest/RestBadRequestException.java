package com.zenvevia.ncore.mapper.exception.rest;

import javax.ws.rs.core.Response.Status;

/**
 * Excepción de petição mal formada restful.
 * 
 * 
 */
public class RestBadRequestException extends QuarkRestException {

    private static final long serialVersionUID = 7681864065361469231L;

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param message Mensagem de erro.
     * @param cause The causa desta ecepção.
     */
    public RestBadRequestException(String componentName, String message, Throwable cause) {
        // Answers 400 with error name Bad Request, giving component/Bad Request. No mapper entry
        // produces this class, and getStatus returns Status.BAD_REQUEST.
        super(Status.BAD_REQUEST, Status.BAD_REQUEST.getReasonPhrase(), componentName, message, cause);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param message Mensagem de erro.
     */
    public RestBadRequestException(String componentName, String message) {
        super(Status.BAD_REQUEST, Status.BAD_REQUEST.getReasonPhrase(), componentName, message);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param cause The causa desta ecepção.
     */
    public RestBadRequestException(String componentName, Throwable cause) {
        super(Status.BAD_REQUEST, Status.BAD_REQUEST.getReasonPhrase(), componentName, cause);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     */
    public RestBadRequestException(String componentName) {
        super(Status.BAD_REQUEST, Status.BAD_REQUEST.getReasonPhrase(), componentName);
    }   
}
