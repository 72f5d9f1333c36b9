/*
 * Root resource of the alarms API. It holds an embedded alarm collection and several string
 * entries, each named by the filters it combines (source, status, time). Any of these that is
 * null, along with null fragments, is left out of the JSON.
 */
package com.zenvevia.ncore.alarm.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.zenvevia.ncore.mapper.dto.AbstractExtensibleDto;

import lombok.Getter;
import lombok.Setter;

/**
 * API root of alarms.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
public class AlarmsApiDto extends AbstractExtensibleDto {

    private AlarmApiCollectionDto alarms;

    private String alarmsForSource;

    private String alarmsForStatus;

    private String alarmsForSourceAndStatus;

    private String alarmsForSourceAndTime;

    private String alarmsForStatusAndTime;

    private String alarmsForTime;

    private String alarmsForSourceAndStatusAndTime;
}
