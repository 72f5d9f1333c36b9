package com.zenvevia.ncore.mapper.exception.rest;

import javax.ws.rs.core.Response.Status;

/**
 * Exceção indica que o data source rejeitou a operação de alteração devido a violação de regras.
 * 
 * 
 */
public class RestDuplicateException extends QuarkRestException {

    private static final long serialVersionUID = 8292623039399946727L;

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param message Mensagem de erro.
     * @param cause The causa desta ecepção.
     */
    public RestDuplicateException(String componentName, String message, Throwable cause) {
        // Answers 409 with the custom error name Duplicate, giving component/Duplicate. The mapper
        // builds it for DuplicateException through this constructor, which must keep its
        // signature.
        super(Status.CONFLICT, "Duplicate", componentName, message, cause);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param message Mensagem de erro.
     */
    public RestDuplicateException(String componentName, String message) {
        super(Status.CONFLICT, "Duplicate", componentName, message);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param cause The causa desta ecepção.
     */
    public RestDuplicateException(String componentName, Throwable cause) {
        super(Status.CONFLICT, "Duplicate", componentName, cause);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     */
    public RestDuplicateException(String componentName) {
        super(Status.CONFLICT, "Duplicate", componentName);
    }   
}
