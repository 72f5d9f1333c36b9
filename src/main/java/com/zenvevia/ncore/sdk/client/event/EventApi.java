/*
 * Posts an event as JSON with the event media type to the events URL from the platform document,
 * and returns the event from the server's 201 reply.
 */
package com.zenvevia.ncore.sdk.client.event;

import com.zenvevia.ncore.dto.event.EventDto;
import com.zenvevia.ncore.mapper.dto.QuarkMediaType;
import com.zenvevia.ncore.sdk.client.RestConnector;
import com.zenvevia.ncore.sdk.client.SDKException;

/**
 * Creates events.
 */
public class EventApi {

    private static final QuarkMediaType EVENT = new QuarkMediaType("event");

    private final RestConnector restConnector;

    private final String url;

    public EventApi(RestConnector restConnector, String url) {
        this.restConnector = restConnector;
        this.url = url;
    }

    public EventDto create(EventDto event) throws SDKException {
        return restConnector.post(url, EVENT, event);
    }
}
