/*
 * Root resource of the events API. It holds an embedded page of events and string entries for each
 * combination of the source, time or date, fragment type and type filters. Each entry is written
 * to JSON only when it is non-null.
 */
package com.zenvevia.ncore.event.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.zenvevia.ncore.mapper.dto.AbstractExtensibleDto;

import lombok.Getter;
import lombok.Setter;

/**
 * API root of events.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
public class EventsApiDto extends AbstractExtensibleDto {

    /**
     * The only structured field; every other field here is a plain string.
     */
    private EventCollectionDto events;

    private String eventsForTime;

    private String eventsForSource;

    private String eventsForFragmentType;

    private String eventsForType;

    private String eventsForSourceAndTime;

    private String eventsForSourceAndFragmentType;

    private String eventsForSourceAndType;

    private String eventsForDateAndFragmentType;

    private String eventsForTimeAndType;

    private String eventsForFragmentTypeAndType;

    private String eventsForSourceAndDateAndFragmentType;

    private String eventsForSourceAndTimeAndType;

    private String eventsForSourceAndFragmentTypeAndType;

    private String eventsForDateAndFragmentTypeAndType;

    private String eventsForSourceAndDateAndFragmentTypeAndType;
}
