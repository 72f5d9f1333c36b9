package com.zenvevia.ncore.mapper.exception.rest;

import javax.ws.rs.core.Response.Status;

/**
 * Exceção de edição de recurso não atualizado.
 * 
 * 
 */
public class ResourceUpdateException extends QuarkRestException {

    private static final long serialVersionUID = 913892290331594620L;

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param message Mensagem de erro.
     * @param cause The causa desta ecepção.
     */
    public ResourceUpdateException(String componentName, String message, Throwable cause) {
        // Answers 409 with the custom error name Update Conflict instead of the reason phrase,
        // giving component/Update Conflict. RestDuplicateException shares status 409 but uses a
        // different name.
        super(Status.CONFLICT, "Update Conflict", componentName, message, cause);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param message Mensagem de erro.
     */
    public ResourceUpdateException(String componentName, String message) {
        super(Status.CONFLICT, "Update Conflict", componentName, message);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param cause The causa desta ecepção.
     */
    public ResourceUpdateException(String componentName, Throwable cause) {
        super(Status.CONFLICT, "Update Conflict", componentName, cause);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     */
    public ResourceUpdateException(String componentName) {
        // Keeps no message or cause, so getMessage returns null.
        super(Status.CONFLICT, "Update Conflict", componentName);
    }   
}
