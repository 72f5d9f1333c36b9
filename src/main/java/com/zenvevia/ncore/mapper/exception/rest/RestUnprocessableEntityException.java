package com.zenvevia.ncore.mapper.exception.rest;

/**
 * Exceção indica que o data source rejeitou a operação de alteração devido a violação de regras.
 * 
 * 
 */
public class RestUnprocessableEntityException extends QuarkRestException {

    private static final long serialVersionUID = -1314861320727916824L;

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param message Mensagem de erro.
     * @param cause The causa desta ecepção.
     */
    public RestUnprocessableEntityException(String componentName, String message, Throwable cause) {
        // Answers 422 with error name Unprocessable Entity, the constant fromStatusCode returns
        // for 422. The mapper builds it for UnprocessableEntityException through this constructor,
        // which must keep its signature.
        super(QuarkRestStatus.UNPROCESSABLE_ENTITY, QuarkRestStatus.UNPROCESSABLE_ENTITY.getReasonPhrase(), 
        	componentName, message, cause);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param message Mensagem de erro.
     */
    public RestUnprocessableEntityException(String componentName, String message) {
        super(QuarkRestStatus.UNPROCESSABLE_ENTITY, QuarkRestStatus.UNPROCESSABLE_ENTITY.getReasonPhrase(), 
        	componentName, message);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción
     * @param cause The causa desta ecepção
     */
    public RestUnprocessableEntityException(String componentName, Throwable cause) {
        super(QuarkRestStatus.UNPROCESSABLE_ENTITY, QuarkRestStatus.UNPROCESSABLE_ENTITY.getReasonPhrase(), 
        	componentName, cause);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     */
    public RestUnprocessableEntityException(String componentName) {
        super(QuarkRestStatus.UNPROCESSABLE_ENTITY, QuarkRestStatus.UNPROCESSABLE_ENTITY.getReasonPhrase(), componentName);
    }   
}
