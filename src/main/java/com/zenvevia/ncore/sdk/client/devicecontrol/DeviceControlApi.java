/*
 * Works on operations under the device control URL: create POSTs to /operations, update PUTs to
 * /operations/{id} and the subscriber listens on /notifications. The REST calls share the
 * RestConnector. The subscriber gets the credentials because it opens its own authenticated
 * connection.
 */
package com.zenvevia.ncore.sdk.client.devicecontrol;

import com.zenvevia.ncore.devicecontrol.dto.OperationDto;
import com.zenvevia.ncore.mapper.dto.QuarkMediaType;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.sdk.client.RestConnector;
import com.zenvevia.ncore.sdk.client.SDKException;
import com.zenvevia.ncore.sdk.client.notification.Subscriber;
import com.zenvevia.ncore.security.model.QuarkCredentials;

/**
 * Creates and updates operations and subscribes to the new ones.
 */
public class DeviceControlApi {

    private static final QuarkMediaType OPERATION = new QuarkMediaType("operation");

    private final RestConnector restConnector;

    private final String deviceControlUrl;

    private final QuarkCredentials credentials;

    public DeviceControlApi(RestConnector restConnector, String deviceControlUrl, QuarkCredentials credentials) {
        this.restConnector = restConnector;
        this.deviceControlUrl = deviceControlUrl;
        this.credentials = credentials;
    }

    public OperationDto create(OperationDto operation) throws SDKException {
        return restConnector.post(deviceControlUrl + "/operations", OPERATION, operation);
    }

    public OperationDto update(OperationDto operation) throws SDKException {
        // The operation's id must be set; its value forms the last path segment, and a reply other
        // than 200 throws.
        return restConnector.put(deviceControlUrl + "/operations/" + operation.getId().getValue(), OPERATION, operation);
    }

    public Subscriber<GId, OperationDto> getNotificationsSubscriber() {
        // Each call returns a new Subscriber, which opens its own connection on its first
        // subscribe.
        return new Subscriber<>(deviceControlUrl + "/notifications", credentials, OperationDto.class);
    }
}
