/*
 * A paged collection of ApplicationReferenceDto backed by one list, with iterator and add both
 * delegating to that list.
 */
package com.zenvevia.ncore.dto.application;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.collect.Lists;
import com.zenvevia.ncore.mapper.dto.PagingDto;

import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * An application reference collection Deserialized.
 * <br/><br/>
 *
 * Uses paging
 */
public class ApplicationReferenceCollectionDto extends PagingDto<ApplicationReferenceDto> {
    
    private List<ApplicationReferenceDto> references;

    public ApplicationReferenceCollectionDto() {
        // Starting with an empty list lets add work straight after construction.
        references = Lists.newArrayList();
    }

    /**
     * Marked so Jackson skips it, leaving references as the serialised content.
     */
    @JsonIgnore
    @Override
    public Iterator<ApplicationReferenceDto> iterator() {
        return references.iterator();
    }

    @Override
    public void add(ApplicationReferenceDto reference) {
        references.add(reference);
    }

    public List<ApplicationReferenceDto> getReferences() { return references; }

    /**
     * Replaces the backing list; a null list makes iterator and add throw NullPointerException.
     */
    public void setReferences(List<ApplicationReferenceDto> references) {
        this.references = references;
    }
}
