package com.zenvevia.ncore.mapper.exception.rest;

import javax.ws.rs.core.Response.Status;

/**
 * Excepção de data source desconhecida.
 * 
 * 
 */
public class RestInternalError extends QuarkRestException {

    private static final long serialVersionUID = 3436523342395407975L;

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param message Mensagem de erro.
     * @param cause The causa desta ecepção.
     */
    public RestInternalError(String componentName, String message, Throwable cause) {
        // Answers 500 Internal Server Error. The mapper falls back to this class for any cause
        // that is absent or not an exact key in its table, so this constructor must stay public.
        super(Status.INTERNAL_SERVER_ERROR, Status.INTERNAL_SERVER_ERROR.getReasonPhrase(), componentName, 
        	message, cause);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param message Mensagem de erro.
     */
    public RestInternalError(String componentName, String message) {
        super(Status.INTERNAL_SERVER_ERROR, Status.INTERNAL_SERVER_ERROR.getReasonPhrase(), componentName, message);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param cause The causa desta ecepção.
     */
    public RestInternalError(String componentName, Throwable cause) {
        super(Status.INTERNAL_SERVER_ERROR, Status.INTERNAL_SERVER_ERROR.getReasonPhrase(), componentName, cause);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     */
    public RestInternalError(String componentName) {
        super(Status.INTERNAL_SERVER_ERROR, Status.INTERNAL_SERVER_ERROR.getReasonPhrase(), componentName);
    }   
}
