/*
 * Answers total pages, current page and page size from the wrapped Page at each call rather than
 * from stored fields, so the inherited setters do not change what these getters return.
 */
package com.zenvevia.ncore.mapper.dto;

import com.zenvevia.ncore.model.pagination.Page;

public class LazyPageStatisticsDto<T> extends PageStatisticsDto {

    private final Page<T> source;

    public LazyPageStatisticsDto(Page<T> source) {
        this.source = source;
    }

    public static <T> LazyPageStatisticsDto<T> create(Page<T> source) {
        return new LazyPageStatisticsDto<T>(source);
    }

    @Override
    public Integer getTotalPages() {
        return source.getTotalPages();
    }

    @Override
    public int getCurrentPage() {
        return source.getCurrentPage();
    }

    @Override
    public int getPageSize() {
        return source.getPageSize();
    }
}
