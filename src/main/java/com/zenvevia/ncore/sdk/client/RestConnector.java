/*
 * Sends GET, POST and PUT requests through one Jersey client. Each request gets an Accept of the
 * given media type and an authorization header built from the credentials. Bodies are written with
 * Jsons. A reply must carry the expected status (200 for GET and PUT, 201 for POST), otherwise an
 * SDKException with the status and body is thrown; else its body is read with the Jsons mapper.
 */
package com.zenvevia.ncore.sdk.client;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.zenvevia.ncore.mapper.dto.QuarkMediaType;
import com.zenvevia.ncore.mapper.util.Jsons;
import com.zenvevia.ncore.rest.headers.AuthorizationHeader;
import com.zenvevia.ncore.security.model.QuarkCredentials;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Sends the SDK's requests to the platform and reads its JSON replies.
 */
public class RestConnector {

    private final Client client = Client.create();

    private final QuarkCredentials credentials;

    private final ResponseMapper responseMapper = new ResponseMapper() {
        @Override
        public <T> T read(InputStream inputStream, Class<T> targetType) {
            try {
                // A body that cannot be mapped to the target type becomes an SDKException naming
                // the type.
                return Jsons.getMapper().readValue(inputStream, targetType);
            } catch (IOException e) {
                throw new SDKException("Cannot read the response as " + targetType.getSimpleName(), e);
            }
        }
    };

    public RestConnector(QuarkCredentials credentials) {
        this.credentials = credentials;
    }

    public static String encode(String value) {
        // URLEncoder writes spaces as '+' (form encoding), so they are changed to %20; a literal
        // plus is already %2B, e.g. "a b+c" becomes "a%20b%2Bc".
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }

    public <T> T get(String url, QuarkMediaType mediaType, Class<T> responseType) throws SDKException {
        return parse(resource(url, mediaType).get(ClientResponse.class), 200, responseType);
    }

    @SuppressWarnings("unchecked")
    public <T> T post(String url, QuarkMediaType mediaType, T representation) throws SDKException {
        ClientResponse response = resource(url, mediaType).type(mediaType).post(ClientResponse.class, Jsons.toJson(representation));
        // The reply is read into the class of the object sent, so the caller gets a new instance
        // carrying what the server returned.
        return parse(response, 201, (Class<T>) representation.getClass());
    }

    @SuppressWarnings("unchecked")
    public <T> T put(String url, QuarkMediaType mediaType, T representation) throws SDKException {
        ClientResponse response = resource(url, mediaType).type(mediaType).put(ClientResponse.class, Jsons.toJson(representation));
        // PUT expects 200, not 201, and reads the reply into the class of the object sent, like
        // post.
        return parse(response, 200, (Class<T>) representation.getClass());
    }

    private WebResource.Builder resource(String url, QuarkMediaType mediaType) {
        return client.resource(url).accept(mediaType).header(AuthorizationHeader.getKey(),
                AuthorizationHeader.getValue(credentials.getTenantId(), credentials.getUsername(), credentials.getPassword()));
    }

    private <T> T parse(ClientResponse response, int expectedStatus, Class<T> responseType) {
        if (response.getStatus() != expectedStatus) {
            // Reads the error body as a String so the message shows what the server answered.
            throw new SDKException("Http status code: " + response.getStatus() + "\n" + response.getEntity(String.class));
        }
        return responseMapper.read(response.getEntityInputStream(), responseType);
    }
}
