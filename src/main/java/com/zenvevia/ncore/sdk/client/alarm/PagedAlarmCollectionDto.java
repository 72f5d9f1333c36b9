package com.zenvevia.ncore.sdk.client.alarm;

import com.zenvevia.ncore.alarm.dto.AlarmCollectionDto;
import com.zenvevia.ncore.alarm.dto.AlarmDto;
import com.zenvevia.ncore.sdk.client.PagedCollectionDto;
import com.zenvevia.ncore.sdk.client.PagedCollectionIterable;
import com.zenvevia.ncore.sdk.client.PagedCollectionResource;

/**
 * Implementation of {@link AlarmCollectionDto} which uses a {@link PagedCollectionResource} for fetching all pages. You
 * can use {@link #getAlarms()} to only fetch the alarms on the current page or {@link #allPages()} to fetch all pages as an iterable.
 *
 */
public class PagedAlarmCollectionDto extends AlarmCollectionDto implements PagedCollectionDto<AlarmDto> {

    /**
     * Kept so iteration can request further pages; the wildcard accepts any resource whose
     * responses extend AlarmCollectionDto.
     */
    private final PagedCollectionResource<AlarmDto, ? extends AlarmCollectionDto> collectionResource;

    /**
     * @param alarmCollection the {@link AlarmCollectionDto} holding the data from the current page
     * @param alarmCollectionResource the CollectionResource which fetched this collection - used for fetching other pages
     */
    public PagedAlarmCollectionDto(AlarmCollectionDto alarmCollection, PagedCollectionResource<AlarmDto, ? extends AlarmCollectionDto> alarmCollectionResource) {
        // Copies the current page's alarms, statistics and paging links; the source DTO itself is
        // not kept.
        alarmCollection.getAlarms().forEach(this::add);
        setStatistics(alarmCollection.getStatistics());
        setSelf(alarmCollection.getSelf());
        setNext(alarmCollection.getNext());
        setPrev(alarmCollection.getPrev());
        this.collectionResource = alarmCollectionResource;
    }

    @Override
    public Iterable<AlarmDto> allPages() {
        // Iteration starts from this page and continues through the resource.
        return new PagedCollectionIterable<>(collectionResource, this);
    }

    @Override
    public Iterable<AlarmDto> elements(int maxElementsToFetch) {
        // Like allPages, with maxElementsToFetch passed to the iterable as a limit.
        return new PagedCollectionIterable<>(collectionResource, this, maxElementsToFetch);
    }

}
