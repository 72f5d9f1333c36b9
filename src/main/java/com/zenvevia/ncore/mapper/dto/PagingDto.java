/*
 * Base of the paged collection dtos. Subclasses keep the items and implement add and iteration,
 * while this class holds the page statistics and the next and previous page links. Each of these
 * three is left out of JSON while it is null, so a first page without prev simply lacks that key.
 */
package com.zenvevia.ncore.mapper.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A page of a collection resource, with its statistics and the links to its neighbours.
 */
public abstract class PagingDto<T> extends BaseResourceDto implements Iterable<T> {

    private PageStatisticsDto statistics;

    private String next;

    private String prev;

    /**
     * Subclasses append to their own backing list; the collection dtos shown here add in call
     * order and do not remove duplicates.
     */
    public abstract void add(T item);

    @JsonInclude(JsonInclude.Include.NON_NULL)
    public PageStatisticsDto getStatistics() {
        return statistics;
    }

    public void setStatistics(PageStatisticsDto statistics) {
        this.statistics = statistics;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getPrev() {
        return prev;
    }

    public void setPrev(String prev) {
        this.prev = prev;
    }
}
