/*
 * Posts a measurement as JSON with the measurement media type to the measurements URL from the
 * platform document, and returns the measurement from the server's 201 reply.
 */
package com.zenvevia.ncore.sdk.client.measurement;

import com.zenvevia.ncore.measurement.dto.MeasurementDto;
import com.zenvevia.ncore.mapper.dto.QuarkMediaType;
import com.zenvevia.ncore.sdk.client.RestConnector;
import com.zenvevia.ncore.sdk.client.SDKException;

/**
 * Creates measurements.
 */
public class MeasurementApi {

    private static final QuarkMediaType MEASUREMENT = new QuarkMediaType("measurement");

    private final RestConnector restConnector;

    private final String url;

    public MeasurementApi(RestConnector restConnector, String url) {
        this.restConnector = restConnector;
        this.url = url;
    }

    public MeasurementDto create(MeasurementDto measurement) throws SDKException {
        return restConnector.post(url, MEASUREMENT, measurement);
    }
}
