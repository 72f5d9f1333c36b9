/*
 * Holds a page of external ID DTOs in one list that backs the paging hooks: add appends to it, and
 * iterator and getExternalIds both read it, so items added one by one are what a caller gets back.
 */
package com.zenvevia.ncore.dto.identity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.zenvevia.ncore.mapper.dto.PagingDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Collection Object for External IDs.
 *
 */
public class ExternalIDCollectionDto extends PagingDto<ExternalIDDto> {
    private List<ExternalIDDto> externalIds = new ArrayList<>();

    /**
     * Ignored by Jackson so iteration is not serialized; the items reach JSON through
     * getExternalIds instead.
     */
    @JsonIgnore
    @Override
    public Iterator<ExternalIDDto> iterator() {
        return externalIds.iterator();
    }

    @Override
    public void add(ExternalIDDto item) {
        externalIds.add(item);
    }

    public List<ExternalIDDto> getExternalIds() {
        return externalIds;
    }

    /**
     * Replaces the backing list outright with the reference passed in, not a copy, so later add
     * and iterator calls act on that list.
     */
    public void setExternalIds(List<ExternalIDDto> externalIds) {
        this.externalIds = externalIds;
    }
}
