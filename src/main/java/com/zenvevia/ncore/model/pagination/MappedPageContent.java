/*
 * Lazy mapped view over another PageContent that turns each T into a K through mapper whenever an
 * element is read. Nothing is cached: iterator, get and toList apply mapper again on every call,
 * while size and isEmpty go to the source without mapping. Chained map and filter calls wrap this
 * view further, and add stores nothing.
 */
package com.zenvevia.ncore.model.pagination;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterators;

import java.beans.ConstructorProperties;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/**
 * The output type comes first: K is the mapped type and T the source type.
 */
public class MappedPageContent<K, T> extends AbstractList<K> implements PageContent<K> {

    private final PageContent<T> source;
    private final Function<T, K> mapper;

    @Override
    public Optional<K> first() {
        // Maps only the source's first element; Guava's Optional.transform throws
        // NullPointerException if mapper returns null.
        return source.first().transform(mapper);
    }

    @Override
    public Iterator<K> iterator() {
        return Iterators.transform(source.iterator(), mapper);
    }

    @Override
    public K get(int index) {
        // Walking the iterator also maps every element before index, so get(i) costs i+1 mapper
        // calls.
        return Iterators.get(iterator(), index);
    }

    @Override
    public int size() {
        // Mapping is one-to-one, so the source's count is also this view's count.
        return source.size();
    }

    @Override
    public <K1> PageContent<K1> map(Function<K, K1> mapper) {
        return new MappedPageContent<>(this, mapper);
    }

    @Override
    public List<K> toList() {
        return ImmutableList.copyOf(iterator());
    }

    @Override
    public boolean isEmpty() {
        return source.isEmpty();
    }

    @Override
    public PageContent<K> filter(Predicate<K> filter) {
        return new FilteredPageContent<>(this, filter);
    }

    @Override
    public boolean add(K k) {
        return false;
    }

    @ConstructorProperties({"source", "mapper"})
    public MappedPageContent(PageContent<T> source, Function<T, K> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

}
