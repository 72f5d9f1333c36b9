package com.zenvevia.ncore.sdk.client.alarm;

import com.zenvevia.ncore.alarm.dto.AlarmCollectionDto;
import com.zenvevia.ncore.alarm.dto.AlarmDto;
import com.zenvevia.ncore.dto.alarm.AlarmMediaType;
import com.zenvevia.ncore.mapper.dto.QuarkMediaType;
import com.zenvevia.ncore.sdk.client.PagedCollectionResourceImpl;
import com.zenvevia.ncore.sdk.client.RestConnector;

/**
 * Concrete implementation of {@link AlarmCollection} which fetches an alarm collection resource. Uses
 * a {@link PagedCollectionResourceImpl} which handles the paging automatically.
 *
 */
public class AlarmCollectionImpl extends PagedCollectionResourceImpl<AlarmDto, AlarmCollectionDto, PagedAlarmCollectionDto> implements AlarmCollection {

    /**
     * @param restConnector the REST connector
     * @param url the URL of the collection
     * @param pageSize the page size
     */
    public AlarmCollectionImpl(RestConnector restConnector, String url, int pageSize) {
        // Paging is handled by the superclass; this class only supplies the media type, response
        // class and wrapper.
        super(restConnector, url, pageSize);
    }

    @Override
    protected QuarkMediaType getMediaType() {
        return AlarmMediaType.ALARM_COLLECTION;
    }

    @Override
    protected Class<AlarmCollectionDto> getResponseClass() {
        return AlarmCollectionDto.class;
    }

    @Override
    protected PagedAlarmCollectionDto wrap(AlarmCollectionDto response) {
        // Passing this lets the wrapped page fetch further pages through the same resource.
        return new PagedAlarmCollectionDto(response, this);
    }

}
