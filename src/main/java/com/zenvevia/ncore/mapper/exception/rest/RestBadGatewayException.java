package com.zenvevia.ncore.mapper.exception.rest;

/**
 * Excepção de plaforma que indica que um serviço de terceiro está en baixo ou degradado,
 * indicando que a petição requerida não pode ser completada.
 * 
 * 
 */
public class RestBadGatewayException extends QuarkRestException {

    private static final long serialVersionUID = -6002157111453814757L;

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param message Mensagem de erro.
     * @param cause The causa desta ecepção.
     */
    public RestBadGatewayException(String componentName, String message, Throwable cause) {
        // Uses the custom 502 status, whose family is SERVER_ERROR. The error name is Bad gateway
        // with a lowercase g, giving component/Bad gateway, and clients compare it exactly.
        super(QuarkRestStatus.BAD_GATEWAY, QuarkRestStatus.BAD_GATEWAY.getReasonPhrase(), componentName, 
        	message, cause);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param message Mensagem de erro.
     */
    public RestBadGatewayException(String componentName, String message) {
        super(QuarkRestStatus.BAD_GATEWAY, QuarkRestStatus.BAD_GATEWAY.getReasonPhrase(), componentName, message);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     * @param cause The causa desta ecepção.
     */
    public RestBadGatewayException(String componentName, Throwable cause) {
        super(QuarkRestStatus.BAD_GATEWAY, QuarkRestStatus.BAD_GATEWAY.getReasonPhrase(), componentName, cause);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param componentName Nome do componente/serviço que lançou a excepción.
     */
    public RestBadGatewayException(String componentName) {
        super(QuarkRestStatus.BAD_GATEWAY, QuarkRestStatus.BAD_GATEWAY.getReasonPhrase(), componentName);
    }   
}
