/*
 * Enumerates ten OAuth2 provider attribute names, covering client, scope, audience, issuer, token
 * and user settings.
 */
package com.zenvevia.ncore.model.tenant;

/**
 * All OAuth2 provider attributes
 */
public enum OAuth2ProviderAttributeName {
    CLIENT_ID,
    SCOPE,
    AUDIENCE,
    ISSUER,
    BEARER_SECRET,
    TOKEN_URL,
    TOKEN_CONTENT,
    TOKEN_AUTHORIZATION,
    TOKEN_PROVIDER,
    USER_ID
}
