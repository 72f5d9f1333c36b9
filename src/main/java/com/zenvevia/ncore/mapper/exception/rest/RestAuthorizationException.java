package com.zenvevia.ncore.mapper.exception.rest;

import javax.ws.rs.core.Response.Status;

/**
 * Exceção de autorização restful.
 * 
 * 
 */
public class RestAuthorizationException extends QuarkRestException {

    private static final long serialVersionUID = -3607802524364984049L;
    
    /**
     * Constructors here do not apply this value. Callers must pass it as componentName themselves
     * to get security/Forbidden.
     */
    public static final String AUTHORIZATION_COMPONENT = "security";

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param message Mensagem de erro.
     * @param cause The causa desta ecepção.
     */
    public RestAuthorizationException(String componentName, String message, Throwable cause) {
        // Answers 403 with error name Forbidden. No mapper entry produces this class.
        super(Status.FORBIDDEN, Status.FORBIDDEN.getReasonPhrase(), componentName, message, cause);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param message Mensagem de erro.
     */
    public RestAuthorizationException(String componentName, String message) {
        super(Status.FORBIDDEN, Status.FORBIDDEN.getReasonPhrase(), componentName, message);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param cause The causa desta ecepção.
     */
    public RestAuthorizationException(String componentName, Throwable cause) {
        super(Status.FORBIDDEN, Status.FORBIDDEN.getReasonPhrase(), componentName, cause);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     */
    public RestAuthorizationException(String componentName) {
        super(Status.FORBIDDEN, Status.FORBIDDEN.getReasonPhrase(), componentName);
    }   
}
