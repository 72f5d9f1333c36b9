package com.zenvevia.ncore.model.pagination;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;

import java.util.Iterator;
import java.util.List;

/**
 * Representation of page content for flexible operations like mapping, iterating and lazy evaluation.
 *
 * @param <T> - type of elements in page
 */
public interface PageContent<T> extends Iterable<T> {

    /**
     * Returns first element of the iterable or absent if it's empty.
     *
     * @return first element of the iterable or absent if it's empty
     */
    Optional<T> first();

    /**
     * Returns an iterator over a set of elements of type T. May not support for modification operations
     * or lazy filtered out elements.
     *
     * @return an iterator
     */
    @Override
    Iterator<T> iterator();

    /**
     * Size of the iterable implementation. General order O(n) cost method, but it can be better
     * for specific implementation.
     *
     * @return number of the element in the iterable implementation
     */
    int size();

    /**
     * Convert this iterable to other type.
     *
     * @param mapper - function to make map from one type to another
     * @param <K>    - new type to map to
     * @return new page content iterator
     */
    <K> PageContent<K> map(Function<T, K> mapper);

    /**
     * Get full content of this iterator as new list. New list may not reflect changes made after converting to be.
     * Changes to new list will not affect iterable.
     *
     * @return new list with content of this iterable
     */
    List<T> toList();

    /**
     * Is this iterable empty.
     *
     * @return is this iterable empty
     */
    boolean isEmpty();

    /**
     * Filter part of elements by given function. New iterator object will iterate only over filtered elements.
     *
     * @param filter - function to filter elements
     * @return PageContent object with filered elements
     */
    PageContent<T> filter(Predicate<T> filter);


    /**
     * Reports whether the element was stored. FilteredPageContent and MappedPageContent always
     * return false, and Page.add calls this and discards the result.
     */
    boolean add(T element);
}
