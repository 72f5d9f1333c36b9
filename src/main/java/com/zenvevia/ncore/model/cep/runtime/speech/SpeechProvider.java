package com.zenvevia.ncore.model.cep.runtime.speech;

/**
 * Enum for messaging provider to support types of speech provider.
 *
 * */
public enum SpeechProvider {
    /**
     * TROPO is the only constant, so requests can name only this provider.
     */
    TROPO
}
