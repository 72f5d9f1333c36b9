package com.zenvevia.ncore.mapper.exception.rest;

import javax.ws.rs.core.Response.Status;

/**
 * Excepción de recurso não encontrado.
 * 
 * 
 */
public class ResourceNotFoundException extends QuarkRestException {

    private static final long serialVersionUID = -6848990108335969429L;

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param message Mensagem de erro.
     * @param cause The causa desta ecepção.
     */
    public ResourceNotFoundException(String componentName, String message, Throwable cause) {
        // Answers 404 with error name Not Found, for example orders/Not Found. The mapper builds
        // it for NotFoundException through this constructor, which must stay public.
        super(Status.NOT_FOUND, Status.NOT_FOUND.getReasonPhrase(), componentName, message, cause);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param message Mensagem de erro.
     */
    public ResourceNotFoundException(String componentName, String message) {
        super(Status.NOT_FOUND, Status.NOT_FOUND.getReasonPhrase(), componentName, message);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param cause The causa desta ecepção.
     */
    public ResourceNotFoundException(String componentName, Throwable cause) {
        super(Status.NOT_FOUND, Status.NOT_FOUND.getReasonPhrase(), componentName, cause);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     */
    public ResourceNotFoundException(String componentName) {
        // Keeps no message or cause, so getMessage returns null.
        super(Status.NOT_FOUND, Status.NOT_FOUND.getReasonPhrase(), componentName);
    }   
}
