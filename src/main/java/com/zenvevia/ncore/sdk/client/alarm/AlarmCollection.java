package com.zenvevia.ncore.sdk.client.alarm;

import com.zenvevia.ncore.alarm.dto.AlarmDto;
import com.zenvevia.ncore.sdk.client.PagedCollectionResource;

/**
 * Java client resource interface for alarm collections.
 *
 */
public interface AlarmCollection extends PagedCollectionResource<AlarmDto, PagedAlarmCollectionDto> {

}
