/*
 * Alarm payload that adds a status string and a severity string to the inherited event fields and
 * fragments, and leaves null values out of JSON.
 */
package com.zenvevia.ncore.alarm.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.zenvevia.ncore.dto.event.EventDto;

import lombok.Getter;
import lombok.Setter;

/**
 * An alarm raised on a source.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
public class AlarmDto extends EventDto {

    private String status;

    private String severity;
}
