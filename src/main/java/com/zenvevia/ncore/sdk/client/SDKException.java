package com.zenvevia.ncore.sdk.client;

/**
 * Failure of an SDK call, e.g. an unexpected HTTP status.
 */
public class SDKException extends RuntimeException {

    /**
     * Unchecked, so the throws clauses elsewhere are documentation only.
     */
    private static final long serialVersionUID = 1L;

    public SDKException(String message) {
        super(message);
    }

    public SDKException(String message, Throwable cause) {
        super(message, cause);
    }
}
