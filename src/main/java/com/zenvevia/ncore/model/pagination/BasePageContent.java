/*
 * Base for page contents that are real lists: subclasses supply iteration, size, emptiness and
 * add. first, toList, map and filter are built here on the iterator. map and filter return lazy
 * wrappers that keep a reference to this instance, so later changes show through them.
 */
package com.zenvevia.ncore.model.pagination;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

public abstract class BasePageContent<T> extends AbstractList<T> implements PageContent<T>, Serializable {
    private static final long serialVersionUID = -8899026963990333768L;

    @Override
    public Optional<T> first() {
        // FluentIterable.first throws NullPointerException when the first element is null, because
        // Guava's Optional cannot hold null.
        return FluentIterable.from(this).first();
    }

    @Override
    public PageContent<T> filter(Predicate<T> filter) {
        return new FilteredPageContent<>(this, filter);
    }

    @Override
    public <K> PageContent<K> map(Function<T, K> mapper) {
        return new MappedPageContent<>(this, mapper);
    }

    @Override
    public List<T> toList() {
        // ImmutableList.copyOf rejects null elements, so toList fails on content that contains
        // null.
        return ImmutableList.copyOf(iterator());
    }

    @Override
    public abstract Iterator<T> iterator();

    @Override
    public abstract int size();

    @Override
    public abstract boolean isEmpty();

    @Override
    public abstract boolean add(T element);

}
