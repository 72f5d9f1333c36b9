/*
 * Plain serializable holder of paging figures, each exposed as a JSON property. Only totalPages
 * can be null, and it is left out of the JSON only when it is null.
 */
package com.zenvevia.ncore.mapper.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class PageStatisticsDto implements Serializable {

    /**
     * Boxed, so unlike the two int fields it can be null.
     */
    private Integer totalPages;
    private int pageSize;
    private int currentPage;

    public PageStatisticsDto() {
    }

    public PageStatisticsDto(int pageSize) {
        this.pageSize = pageSize;
    }

    @JsonProperty
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public Integer getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    @JsonProperty
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @JsonProperty
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
