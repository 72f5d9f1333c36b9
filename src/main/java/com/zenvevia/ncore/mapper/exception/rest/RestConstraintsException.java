package com.zenvevia.ncore.mapper.exception.rest;

/**
 * Exceção indica que o data source rejeitou a operação de alteração devido a violação de regras.
 * 
 * 
 */
public class RestConstraintsException extends QuarkRestException {

    private static final long serialVersionUID = 2939427321461075206L;

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param message Mensagem de erro.
     * @param cause The causa desta ecepção.
     */
    public RestConstraintsException(String componentName, String message, Throwable cause) {
        // Status is NON_UNIQUE_RESULT, 422 with error name Non Unique Result, whatever the class
        // name says. The mapper builds it for NonUniqueResultException through this constructor.
        super(QuarkRestStatus.NON_UNIQUE_RESULT, QuarkRestStatus.NON_UNIQUE_RESULT.getReasonPhrase(), componentName, 
        	message, cause);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param message Mensagem de erro.
     */
    public RestConstraintsException(String componentName, String message) {
        super(QuarkRestStatus.NON_UNIQUE_RESULT, QuarkRestStatus.NON_UNIQUE_RESULT.getReasonPhrase(), componentName, message);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param cause The causa desta ecepção.
     */
    public RestConstraintsException(String componentName, Throwable cause) {
        super(QuarkRestStatus.NON_UNIQUE_RESULT, QuarkRestStatus.NON_UNIQUE_RESULT.getReasonPhrase(), componentName, cause);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     */
    public RestConstraintsException(String componentName) {
        super(QuarkRestStatus.NON_UNIQUE_RESULT, QuarkRestStatus.NON_UNIQUE_RESULT.getReasonPhrase(), componentName);
    }   
}
