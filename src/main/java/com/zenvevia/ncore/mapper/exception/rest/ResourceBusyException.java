package com.zenvevia.ncore.mapper.exception.rest;

import javax.ws.rs.core.Response.Status;

/**
 * Exceção de data source não preparada para responder devido a estar saturado.
 * 
 * 
 */
public class ResourceBusyException extends QuarkRestException {

    private static final long serialVersionUID = 913892290331594620L;

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepção.
     * @param message Mensagem de erro.
     * @param cause The causa desta ecepção.
     */
    public ResourceBusyException(String componentName, String message, Throwable cause) {
        // Answers 503 with error name Service Unavailable, so the combined code is
        // component/Service Unavailable. The mapper builds it for PoolExhaustedException through
        // this three-argument constructor, which must stay public.
        super(Status.SERVICE_UNAVAILABLE, Status.SERVICE_UNAVAILABLE.getReasonPhrase(), componentName, message, cause);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param message Mensagem de erro.
     */
    public ResourceBusyException(String componentName, String message) {
        super(Status.SERVICE_UNAVAILABLE, Status.SERVICE_UNAVAILABLE.getReasonPhrase(), componentName, message);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param cause The causa desta ecepção.
     */
    public ResourceBusyException(String componentName, Throwable cause) {
        super(Status.SERVICE_UNAVAILABLE, Status.SERVICE_UNAVAILABLE.getReasonPhrase(), componentName, cause);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     */
    public ResourceBusyException(String componentName) {
        // Keeps no message or cause, so getMessage returns null.
        super(Status.SERVICE_UNAVAILABLE, Status.SERVICE_UNAVAILABLE.getReasonPhrase(), componentName);
    }   
}
