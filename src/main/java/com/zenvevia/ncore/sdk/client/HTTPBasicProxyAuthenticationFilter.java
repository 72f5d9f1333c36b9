/*
 * Jersey client filter that adds a Basic Proxy-Authorization header to outgoing requests that lack
 * one, then hands the request to the next filter.
 */
package com.zenvevia.ncore.sdk.client;

import com.sun.jersey.api.client.ClientHandlerException;
import com.sun.jersey.api.client.ClientRequest;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.filter.ClientFilter;
import com.sun.jersey.core.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Filter to add HTTP Basic Proxy Authentication  to the request, if not already present.
 */
class HTTPBasicProxyAuthenticationFilter extends ClientFilter {
    private static final String PROXY_AUTHORIZATION = "Proxy-Authorization";
    private final String authentication;

    public HTTPBasicProxyAuthenticationFilter(String username, String password) {
        try {
            // Encoded once at construction; e.g. user "u" and password "p" give "Basic dTpw".
            authentication = "Basic " + new String(Base64.encode(username + ":" + password), "ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public ClientResponse handle(ClientRequest cr) throws ClientHandlerException {
        // A header already set by the caller is kept, not overwritten.
        if (!cr.getHeaders().containsKey(PROXY_AUTHORIZATION)) {
            cr.getHeaders().putSingle(PROXY_AUTHORIZATION, authentication);
        }
        return getNext().handle(cr);
    }
}
