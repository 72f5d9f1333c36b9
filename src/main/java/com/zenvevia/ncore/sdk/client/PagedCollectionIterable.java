/*
 * Walks items page by page: the iterator starts on the given page and, when its items run out,
 * asks the collection resource for the next page, stopping at the limit or at the first next page
 * that is missing or empty. Each call to iterator starts again from the given page, but later
 * pages are fetched again rather than reused.
 */
package com.zenvevia.ncore.sdk.client;

import com.zenvevia.ncore.mapper.dto.PagingDto;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the items of a collection page and of the pages after it, up to an optional limit.
 */
public class PagedCollectionIterable<T, C extends PagingDto<T>> implements Iterable<T> {

    private final PagedCollectionResource<T, ? extends C> collectionResource;

    private final C collection;

    /**
     * Zero or below means unlimited; only a positive value caps how many items next hands out.
     */
    private final int limit;

    public PagedCollectionIterable(PagedCollectionResource<T, ? extends C> collectionResource, C collection) {
        this(collectionResource, collection, 0);
    }

    public PagedCollectionIterable(PagedCollectionResource<T, ? extends C> collectionResource, C collection, int limit) {
        this.collectionResource = collectionResource;
        this.collection = collection;
        this.limit = limit;
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            private C page = collection;
            private Iterator<T> items = collection.iterator();
            // Counts items returned by next; hasNext compares it with limit before any fetch.
            private int returned;

            @Override
            public boolean hasNext() {
                if (limit > 0 && returned >= limit) {
                    return false;
                }
                // A null or empty next page ends the walk and sets page to null, so no further
                // fetches happen; e.g. pages of 2, 2 and 0 items give 4 items, then hasNext is
                // false.
                if (!items.hasNext() && page != null) {
                    page = collectionResource.getNextPage(page);
                    items = page == null ? Collections.<T>emptyIterator() : page.iterator();
                    if (!items.hasNext()) {
                        page = null;
                    }
                }
                return items.hasNext();
            }

            @Override
            public T next() {
                // Calling hasNext here fetches the next page when the caller skipped hasNext and
                // applies the limit; e.g. limit 3 with pages of 2 returns 3 items and never
                // fetches a third page.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                returned++;
                return items.next();
            }
        };
    }
}
