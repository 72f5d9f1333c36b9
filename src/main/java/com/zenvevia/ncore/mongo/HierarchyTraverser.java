/*
 * Searches breadth-first through an item's ancestors for the first item that satisfies a
 * predicate. The caller supplies two functions: one to read an item's id and one to load the
 * direct ancestors for an id. Ancestor lists are cached per id and shared by every search on the
 * same instance. An id is expanded at most once per search, so cycles in the hierarchy end the
 * walk instead of looping.
 */
package com.zenvevia.ncore.mongo;

import com.google.common.base.MoreObjects;
import com.google.common.base.Predicate;
import com.google.common.base.Throwables;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.Lists;
import com.zenvevia.ncore.model.Document;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.model.jpa.Persistable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class HierarchyTraverser<T, ID extends Serializable> {

    /**
     * Holds up to 10000 ids and evicts by size only, so a loaded ancestor list is reused by later
     * searches on this instance until it is evicted.
     */
    private final Cache<ID, List<T>> cache = CacheBuilder.newBuilder().maximumSize(10000).build();

    @NonNull
    private final GetId<T, ID> getId;
    @NonNull
    private final FindAncestor<T, ID> findAncestor;


    public static <T extends Persistable<ID>, ID extends Serializable> HierarchyTraverser<T, ID> persistable(FindAncestor<T, ID> find) {
        return new HierarchyTraverser<>(Persistable::getId, find);
    }

    public static <T extends Document<K>, K extends GId> HierarchyTraverser<T, K> document(FindAncestor<T, K> find) {
        return new HierarchyTraverser<>(Document::getId, find);
    }

    /**
     * Returns null for a null start or when no reachable item matches; the start item itself is
     * tested before any ancestor.
     */
    public T findInParentsHierarchy(T start, Predicate<T> predicate) {
        if (start != null) {
            Queue<T> queue = new LinkedList<>(Collections.singleton(start));
            Set<ID> identifiableSet = new HashSet<>();
            return find(queue, identifiableSet, predicate);
        }

        return null;
    }

    // Breadth-first walk over ancestors; ids already expanded are not expanded again.
    private T find(Queue<T> queue, Set<ID> idSet, Predicate<T> predicate) {

        while (!queue.isEmpty()) {
            // The predicate runs before the visited check, so an item reached by two paths is
            // tested twice but expanded once. For example, if A has parents B and C, and B has
            // parent C, then C is tested twice but its ancestors are loaded once.
            if (predicate.apply(queue.peek())) {
                return queue.peek();
            } else {
                T item = queue.poll();
                if (!idSet.contains(getId.getId(item))) {
                    idSet.add(getId.getId(item));
                    queue.addAll(findAllAncestors(getId.getId(item)));
                }
            }
        }

        return null;
    }


    private List<T> findAllAncestors(ID id) {
        try {
            // A null result from the loader becomes an empty list, and the result is copied so the
            // cache keeps its own list.
            return cache.get(id, () ->
                Lists.newArrayList(MoreObjects.firstNonNull(findAncestor.find(id), new ArrayList<T>())));
        }
        catch (Exception e) {
            // The cache wraps loader failures, so the cause is rethrown as is when unchecked and
            // wrapped in RuntimeException when checked.
            Throwables.throwIfUnchecked(e.getCause());
            throw new RuntimeException(e.getCause());
        }
    }


    public interface Visitor<T> {
        VisitResult preVisit(T item);

        VisitResult visit(T item);
    }

    public enum VisitResult {
        CONTINUE,
        TERMINATE,
        SKIP_SUBTREE
    }

    public static class SimpleVisitor<T> implements Visitor<T> {
        @Override
        public VisitResult preVisit(T item) {
            return VisitResult.CONTINUE;
        }

        @Override
        public VisitResult visit(T item) {
            return VisitResult.CONTINUE;
        }
    }

    public interface GetId<T, ID> {

        ID getId(T item);
    }

    public interface FindAncestor<T, ID> {

        List<T> find(ID idType);
    }

}
