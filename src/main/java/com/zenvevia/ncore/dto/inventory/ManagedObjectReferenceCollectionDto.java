/*
 * Holds managed object references for a paged response in one list: add appends to it, iterator
 * walks it, and the getter and setter expose or swap it for mapping.
 */
package com.zenvevia.ncore.dto.inventory;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.collect.Lists;
import com.zenvevia.ncore.mapper.dto.PagingDto;

import java.util.Iterator;
import java.util.List;

/**
 * A collection that encapsulates ManagedObjectReferenceDto.
 *
 */
public class ManagedObjectReferenceCollectionDto extends PagingDto<ManagedObjectReferenceDto> {
    private List<ManagedObjectReferenceDto> references = Lists.newArrayList();

    /**
     * Ignored by Jackson so the references serialize only once, through getReferences.
     */
    @JsonIgnore
    @Override
    public Iterator<ManagedObjectReferenceDto> iterator() {
        return references.iterator();
    }

    @Override
    public void add(ManagedObjectReferenceDto item) {
        this.references.add(item);
    }

    public List<ManagedObjectReferenceDto> getReferences() {
        return references;
    }

    /**
     * Swaps in the caller's list as is, not a copy, so later add calls append to that list and
     * iterator walks it.
     */
    public void setReferences(List<ManagedObjectReferenceDto> references) {
        this.references = references;
    }
}
