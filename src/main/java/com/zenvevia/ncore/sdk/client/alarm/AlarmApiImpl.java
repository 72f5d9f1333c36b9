/*
 * Implements the alarm API on URLs under the alarms collection: an alarm is read at alarmsUrl/id,
 * created by POST to the collection and updated by PUT to its own URL. Collections are
 * AlarmCollectionImpl objects given the page size; a filter becomes a query string built by
 * reflection from the AlarmFilter fields marked ParamSource. createAsync runs create on the common
 * pool and completes the returned Future with the result or the exception.
 */
package com.zenvevia.ncore.sdk.client.alarm;

import com.zenvevia.ncore.alarm.dto.AlarmDto;
import com.zenvevia.ncore.dto.alarm.AlarmMediaType;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.sdk.client.ParamSource;
import com.zenvevia.ncore.sdk.client.RestConnector;
import com.zenvevia.ncore.sdk.client.SDKException;
import com.zenvevia.ncore.sdk.client.buffering.Future;

import java.lang.reflect.Field;
import java.util.concurrent.CompletableFuture;

/**
 * {@link AlarmApi} over the alarms collection of the platform.
 */
public class AlarmApiImpl implements AlarmApi {

    private final RestConnector restConnector;

    private final String alarmsUrl;

    private final int pageSize;

    public AlarmApiImpl(RestConnector restConnector, String alarmsUrl, int pageSize) {
        this.restConnector = restConnector;
        this.alarmsUrl = alarmsUrl;
        this.pageSize = pageSize;
    }

    @Override
    public AlarmDto getAlarm(GId id) throws SDKException {
        return restConnector.get(alarmsUrl + "/" + id.getValue(), AlarmMediaType.ALARM, AlarmDto.class);
    }

    @Override
    public AlarmDto create(AlarmDto alarmDto) throws SDKException {
        return restConnector.post(alarmsUrl, AlarmMediaType.ALARM, alarmDto);
    }

    @Override
    public Future createAsync(AlarmDto alarm) throws SDKException {
        Future future = new Future();
        CompletableFuture.runAsync(() -> {
            try {
                // Only RuntimeExceptions are caught; SDKException is one, so HTTP and mapping
                // failures reach the Future.
                future.complete(create(alarm));
            } catch (RuntimeException e) {
                future.completeExceptionally(e);
            }
        });
        return future;
    }

    @Override
    public AlarmDto update(AlarmDto alarmDto) throws SDKException {
        // The alarm's id must be set; its value forms the last path segment.
        return restConnector.put(alarmsUrl + "/" + alarmDto.getId().getValue(), AlarmMediaType.ALARM, alarmDto);
    }

    @Override
    public AlarmCollection getAlarms() throws SDKException {
        return new AlarmCollectionImpl(restConnector, alarmsUrl, pageSize);
    }

    @Override
    public AlarmCollection getAlarmsByFilter(AlarmFilter alarmFilter) throws SDKException {
        StringBuilder query = new StringBuilder();
        // getDeclaredFields gives no fixed order, so parameter order may vary; fields without
        // ParamSource and null values are left out.
        for (Field field : AlarmFilter.class.getDeclaredFields()) {
            ParamSource paramSource = field.getAnnotation(ParamSource.class);
            Object value = paramSource == null ? null : valueOf(field, alarmFilter);
            if (value != null) {
                // An empty annotation value means the field name is used; e.g. status "ACTIVE" and
                // source "10" give ?status=ACTIVE&source=10, in either order.
                String name = paramSource.value().isEmpty() ? field.getName() : paramSource.value();
                query.append(query.length() == 0 ? "?" : "&").append(name).append('=').append(RestConnector.encode(value.toString()));
            }
        }
        return new AlarmCollectionImpl(restConnector, alarmsUrl + query, pageSize);
    }

    @Override
    public AlarmDto updateAlarm(AlarmDto alarmResponse) throws SDKException {
        return update(alarmResponse);
    }

    private static Object valueOf(Field field, AlarmFilter alarmFilter) {
        try {
            // Needed because the AlarmFilter fields are private.
            field.setAccessible(true);
            return field.get(alarmFilter);
        } catch (IllegalAccessException e) {
            throw new SDKException("Cannot read the filter field " + field.getName(), e);
        }
    }
}
