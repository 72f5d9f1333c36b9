/*
 * Lazy filtered view over another PageContent that stores only the source and the predicate, and
 * reruns the predicate over the source on every call. No count is cached, so size, get and isEmpty
 * all walk the iterator, and size and get cost O(n) each time. map and filter stack further
 * wrappers on this view, and add stores nothing.
 */
package com.zenvevia.ncore.model.pagination;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.beans.ConstructorProperties;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/**
 * callSuper = false swaps AbstractList's element-by-element equality for a comparison of source
 * and filter.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class FilteredPageContent<T> extends AbstractList<T> implements PageContent<T> {

    private final PageContent<T> source;
    private final Predicate<T> filter;

    @Override
    public Optional<T> first() {
        // A null first element that passes the filter reads as absent here, whereas
        // BasePageContent.first throws on it.
        return Optional.fromNullable(Iterables.getFirst(this, null));
    }

    @Override
    public Iterator<T> iterator() {
        return Iterables.filter(source, filter).iterator();
    }

    @Override
    public T get(int index) {
        // Walks past index matching elements; Iterators.get throws IndexOutOfBoundsException when
        // fewer exist. Example: source [1,2,3,4] with an even-number filter, get(1) returns 4.
        return Iterators.get(iterator(), index);
    }

    @Override
    public int size() {
        return Iterators.size(iterator());
    }

    @Override
    public <K> PageContent<K> map(Function<T, K> mapper) {
        return new MappedPageContent<>(this, mapper);
    }

    @Override
    public List<T> toList() {
        return ImmutableList.copyOf(iterator());
    }

    @Override
    public boolean isEmpty() {
        // Stops at the first match instead of counting them all, so it is cheaper than size() ==
        // 0.
        return !first().isPresent();
    }

    @Override
    public PageContent<T> filter(Predicate<T> filter) {
        return new FilteredPageContent<>(this, filter);
    }

    @Override
    public boolean add(T t) {
        // Returns false and leaves both the view and its source unchanged.
        return false;
    }

    @ConstructorProperties({"source", "filter"})
    public FilteredPageContent(PageContent<T> source, Predicate<T> filter) {
        this.source = source;
        this.filter = filter;
    }
}
