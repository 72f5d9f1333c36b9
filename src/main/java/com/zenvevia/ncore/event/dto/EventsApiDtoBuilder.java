/*
 * Fills an EventsApiDto with links under a base URL: a self link, the event collection path, and
 * URI templates for every filter combination of time, source, fragment type and type. Each
 * template appends placeholder pairs such as "source={source}" to "/events?", joined by "&", for
 * the caller to expand.
 */
package com.zenvevia.ncore.event.dto;

/**
 * Builds categorized event query uris
 */
public class EventsApiDtoBuilder {
    public static final String EVENTS_URI = "/events";
    public static final String EVENTS_FOR_TYPE_URI = EVENTS_URI + "?type={type}";
    public static final String EVENTS_FOR_SOURCE_URI = EVENTS_URI + "?source={source}";
    public static final String EVENTS_FOR_TYPE_AND_SOURCE_URI = EVENTS_FOR_TYPE_URI + "&source={source}";

    public static final String QUERY_SEPARATOR = "&";

    public static final String FOR_FRAGMENT_TYPE = "fragmentType={fragmentType}";
    public static final String FOR_SOURCE = "source={source}";
    public static final String FOR_DATE = "dateFrom={dateFrom}&dateTo={dateTo}";
    public static final String FOR_TYPE = "type={type}";

    private String apiBaseUrl;

    /**
     * The base URL is set only here and is prepended unchanged, so a trailing slash in it would
     * give a double slash before "events".
     */
    public static EventsApiDtoBuilder apiBaseUrl(String apiBaseUrl) {
        EventsApiDtoBuilder builder = new EventsApiDtoBuilder();
        builder.apiBaseUrl = apiBaseUrl;
        return builder;
    }

    public EventsApiDto build() {
        EventsApiDto dto = new EventsApiDto();

        dto.setSelf(apiBaseUrl);
        // With base "/api" the collection link is "/api/events", and the source-and-time template
        // becomes "/api/events?source={source}&dateFrom={dateFrom}&dateTo={dateTo}".
        String eventsPath = apiBaseUrl + EVENTS_URI;
        dto.setEvents(new EventCollectionDto());
        dto.getEvents().setSelf(eventsPath);

        // Each build call makes a fresh dto and keeps no state beyond the base URL, so one builder
        // can be reused.
        String eventsQuery = eventsPath + "?";
        dto.setEventsForTime(eventsQuery + FOR_DATE);
        dto.setEventsForSource(eventsQuery + FOR_SOURCE);
        dto.setEventsForFragmentType(eventsQuery + FOR_FRAGMENT_TYPE);
        dto.setEventsForType(eventsQuery + FOR_TYPE);
        dto.setEventsForSourceAndTime(eventsQuery + FOR_SOURCE + QUERY_SEPARATOR + FOR_DATE);
        dto.setEventsForSourceAndFragmentType(eventsQuery + FOR_SOURCE + QUERY_SEPARATOR + FOR_FRAGMENT_TYPE);
        // Unlike the other source pairs, this template places type before source; parameter order
        // does not change which placeholders must be expanded.
        dto.setEventsForSourceAndType(eventsQuery + FOR_TYPE + QUERY_SEPARATOR + FOR_SOURCE);
        dto.setEventsForDateAndFragmentType(eventsQuery + FOR_DATE + QUERY_SEPARATOR + FOR_FRAGMENT_TYPE);
        dto.setEventsForTimeAndType(eventsQuery + FOR_DATE + QUERY_SEPARATOR + FOR_TYPE);
        dto.setEventsForFragmentTypeAndType(eventsQuery + FOR_FRAGMENT_TYPE + QUERY_SEPARATOR + FOR_TYPE);
        dto.setEventsForSourceAndDateAndFragmentType(eventsQuery + FOR_SOURCE + QUERY_SEPARATOR + FOR_DATE + QUERY_SEPARATOR + FOR_FRAGMENT_TYPE);
        dto.setEventsForSourceAndTimeAndType(eventsQuery + FOR_SOURCE + QUERY_SEPARATOR + FOR_DATE + QUERY_SEPARATOR + FOR_TYPE);
        dto.setEventsForSourceAndFragmentTypeAndType(eventsQuery + FOR_SOURCE + QUERY_SEPARATOR + FOR_FRAGMENT_TYPE + QUERY_SEPARATOR + FOR_TYPE);
        dto.setEventsForDateAndFragmentTypeAndType(eventsQuery + FOR_DATE + QUERY_SEPARATOR + FOR_FRAGMENT_TYPE + QUERY_SEPARATOR + FOR_TYPE);
        dto.setEventsForSourceAndDateAndFragmentTypeAndType(eventsQuery + FOR_SOURCE + QUERY_SEPARATOR + FOR_DATE + QUERY_SEPARATOR + FOR_FRAGMENT_TYPE + QUERY_SEPARATOR + FOR_TYPE);

        return dto;
    }
}
