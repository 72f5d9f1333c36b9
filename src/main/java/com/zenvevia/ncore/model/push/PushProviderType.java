/*
 * Names the push providers a send request can select; one exists.
 */
package com.zenvevia.ncore.model.push;

public enum PushProviderType {
    TELEKOM
}
