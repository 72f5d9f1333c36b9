package com.zenvevia.ncore.mapper.exception.rest;

/**
 * Exceção indica que o data source rejeitou a operação de alteração devido a violação de regras.
 * 
 * 
 */
public class RestInvalidDataException extends QuarkRestException {

    private static final long serialVersionUID = -45020748727152810L;

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param message Mensagem de erro.
     * @param cause The causa desta ecepção.
     */
    public RestInvalidDataException(String componentName, String message, Throwable cause) {
        // Answers 422 with error name Invalid Data, and the mapper builds it for
        // InvalidDataException. ValidationException uses the same status but the error name
        // validationError.
        super(QuarkRestStatus.INVALID_DATA, QuarkRestStatus.INVALID_DATA.getReasonPhrase(), componentName, 
        	message, cause);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param message Mensagem de erro.
     */
    public RestInvalidDataException(String componentName, String message) {
        super(QuarkRestStatus.INVALID_DATA, QuarkRestStatus.INVALID_DATA.getReasonPhrase(), componentName, message);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción
     * @param cause The causa desta ecepção
     */
    public RestInvalidDataException(String componentName, Throwable cause) {
        super(QuarkRestStatus.INVALID_DATA, QuarkRestStatus.INVALID_DATA.getReasonPhrase(), componentName, cause);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     */
    public RestInvalidDataException(String componentName) {
        super(QuarkRestStatus.INVALID_DATA, QuarkRestStatus.INVALID_DATA.getReasonPhrase(), componentName);
    }   
}
