package com.zenvevia.ncore.mapper.exception.database;

/**
 * Excepción quando o pool de recursos está saturado.
 * 
 * 
 */
public class PoolExhaustedException extends DataSourceException {
    
    /**
     * Cria uma nova excepção.
     *
     * @param message Mensagem de erro.
     * @param cause The causa desta ecepção.
     */
    public PoolExhaustedException(String message, Throwable cause) {
        // As the direct cause of a service exception, it maps to ResourceBusyException, which is
        // answered as 503 Service Unavailable.
        super(message, cause);
    }

    /**
     * Cria uma nova excepção.
     *
     * @param message Mensagem de erro.
     */
    public PoolExhaustedException(String message) {
        super(message);
    }
}
