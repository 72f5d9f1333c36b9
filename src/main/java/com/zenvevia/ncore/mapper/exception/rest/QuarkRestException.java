package com.zenvevia.ncore.mapper.exception.rest;

import com.zenvevia.ncore.mapper.exception.QuarkException;

import javax.ws.rs.core.Response.Status;
import javax.ws.rs.core.Response.StatusType;

/**
 * Exceção dos serviços REST para ser lançados pelas a aplicações. Esta excepção inclui informação que é usada
 * para preencher a instancia de mensagem para devolver ao cliente quando ocorre uma excepção.
 * 
 * 
 */
public class QuarkRestException extends QuarkException {

    private static final long serialVersionUID = -3829591360432828262L;
    
    /**
     * Holds either a javax.ws.rs Status or a QuarkRestStatus, since both implement StatusType.
     */
    private StatusType statusType;
    /**
     * Keeps undefined only with the no-argument constructor. Every other constructor overwrites
     * it, with null if null is passed.
     */
    private String componentName = "undefined";
    private String errorName;

    /**
     * Leaves status and error name null, so getCombinedErrorCode returns undefined/null.
     */
    public QuarkRestException() {
	}

	/**
     * Status do erro
     *
     * @return Estado do erro em status type
     */
    public StatusType getStatus() {
        return statusType;
    }
    
    /**
     * Devolve o nome do componente
     * 
     * @return Nome do componente
     */
    public String getComponentName() {
        return componentName;
    }
    
    /**
     * Devolve o nome do erro
     * 
     * @return Nome do erro
     */
    public String getErrorName() {
        return errorName;
    }
    
    /**
     * Cria uma excepção com uma mensagem de erro e uma causa.
     *
     * @param status Estado do erro
     * @param errorName Nome do erro concreto
     * @param componentName Componente do erro
     * @param message Mensagem de erro.
     * @param cause The causa 
     */
    public QuarkRestException(StatusType status, String errorName, String componentName, String message, 
        Throwable cause) {
        super(message, cause);
        this.errorName = Status.INTERNAL_SERVER_ERROR.getReasonPhrase();
        statusType = Status.INTERNAL_SERVER_ERROR;
        // init replaces both values set above, storing the arguments as passed, nulls included.
        init(status, errorName, componentName);
    }

    /**
     * Cria uma excepção com uma causa
     *
     * @param status Estado do erro
     * @param errorName Nome do erro concreto
     * @param componentName Componente do erro
     * @param cause The causa 
     */
    public QuarkRestException(StatusType status, String errorName, String componentName, Throwable cause) {
        super(cause);
        this.errorName = Status.INTERNAL_SERVER_ERROR.getReasonPhrase();
        statusType = Status.INTERNAL_SERVER_ERROR;
        init(status, errorName, componentName);
    }
    
    /**
     * Cria uma excepção com uma mensagem de erro.
     *
     * @param status Estado do erro
     * @param errorName Nome do erro concreto
     * @param componentName Componente do erro
     * @param message Mensagem de erro.
     */
    public QuarkRestException(StatusType status, String errorName, String componentName, String message) {
        super(message);
        this.errorName = Status.INTERNAL_SERVER_ERROR.getReasonPhrase();
        statusType = Status.INTERNAL_SERVER_ERROR;
        init(status, errorName, componentName);
    }
    
    /**
     * Cria uma excepção sem mensagem nem causa.
     *
     * @param status Estado do erro
     * @param errorName Nome do erro concreto
     * @param componentName Componente do erro
     */
    public QuarkRestException(StatusType status, String errorName, String componentName) {
        super();
        this.errorName = Status.INTERNAL_SERVER_ERROR.getReasonPhrase();
        statusType = Status.INTERNAL_SERVER_ERROR;
        init(status, errorName, componentName);
    }
    
    /**
     * Devolve um identificador do tipo de erro em concreto que deu lugar à exceção.
     * Esté identificador não deve mudar no tempo para permitir a compatibilidade com clientes que estão interpretando 
     * as exceções desta API.
     * 
     * O padrão do valor e: COMPONENTE/NOME_DO_ERRO.
     * 
     * @return Valor que identifica o tipo de erro de forma inequivoca.
     */
    public String getCombinedErrorCode() {
        // Example: component orders with error name Not Found gives orders/Not Found. A null
        // component gives null/Not Found.
        return componentName + "/" + errorName;
    }
    
    /**
     * Inicialização da exceção.
     * 
     * @param statusType Status do erro
     * @param componentName Componente do erro
     * @param errorName Nome do erro
     */
    private void init(StatusType statusType, String errorName, String componentName) {
        // Parameter order is status, errorName, componentName. Every constructor here passes them
        // in that order.
        this.statusType = statusType;
        this.componentName = componentName;
        this.errorName = errorName; 
    }

}
