/*
 * Checks that the traverser walks upward from a start item through a parent lookup and returns the
 * first item, the start included, that matches a predicate. The search goes level by level, looks
 * up each id once and ends on cycles. The traverser helper builds one over plain strings whose id
 * is the string itself. Its lookup records every id it is asked for in the shared expanded list
 * and throws for "boom", so the tests can check both results and lookup order.
 */
package com.zenvevia.ncore.mongo;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.google.common.collect.ImmutableMap;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.mongo.model.ManagedObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class HierarchyTraverserTest {

    /**
     * Ids in the order the lookup received them; JUnit makes a new test instance per method, so
     * each test starts with an empty list.
     */
    private final List<String> expanded = new ArrayList<>();

    private HierarchyTraverser<String, String> traverser(Map<String, List<String>> parents) {
        // Ids with no map entry get null from parents.get, and the tests expect the walk to treat
        // that as having no parents rather than fail.
        return new HierarchyTraverser<>(s -> s, id -> {
            expanded.add(id);
            if (id.equals("boom")) {
                throw new IllegalStateException();
            }
            return parents.get(id);
        });
    }

    @Test
    public void nearestMatchingDocumentInChain() {
        ManagedObject<GId> d = new ManagedObject<>(new GId("1"), "device", "d");
        ManagedObject<GId> g2 = new ManagedObject<>(new GId("2"), "group", "g2");
        ManagedObject<GId> g3 = new ManagedObject<>(new GId("3"), "group", "g3");
        Map<GId, List<ManagedObject<GId>>> parents = ImmutableMap.of(d.getId(), asList(g2), g2.getId(), asList(g3));
        // The map is keyed by document id, so the factory has to take the id from each document
        // itself.
        HierarchyTraverser<ManagedObject<GId>, GId> traverser = HierarchyTraverser.document(parents::get);
        // d is a device, so the first group in the chain d, g2, g3 is its direct parent g2.
        assertSame(g2, traverser.findInParentsHierarchy(d, mo -> "group".equals(mo.getType())));
        assertSame(g3, traverser.findInParentsHierarchy(d, mo -> "g3".equals(mo.getName())));
        // The start item is tested before any parent.
        assertSame(d, traverser.findInParentsHierarchy(d, mo -> true));
        assertNull(traverser.findInParentsHierarchy(d, mo -> false));
        // A null start yields null rather than an exception.
        assertNull(traverser.findInParentsHierarchy(null, mo -> true));
    }

    @Test
    public void diamondIsBreadthFirstAndEachIdExpandedOnce() {
        HierarchyTraverser<String, String> traverser = traverser(ImmutableMap.of(
                "a", asList("b", "c"), "b", asList("d"), "c", asList("d", "e")));
        // c sits one level above a, d sits two levels above, so c wins even though d is also
        // reachable through b, which is listed first.
        assertEquals("c", traverser.findInParentsHierarchy("a", s -> s.equals("c") || s.equals("d")));
        assertNull(traverser.findInParentsHierarchy("a", s -> s.equals("x")));
        // Across both calls each id reached the lookup once and in level order, and d was shared
        // by b and c. The second call must have reused the lookups made by the first, so lookups
        // are kept between calls on the same traverser.
        assertEquals(asList("a", "b", "c", "d", "e"), expanded);
    }

    @Test
    public void cyclesEndTheWalkAndFailingLookupsThrow() {
        HierarchyTraverser<String, String> traverser = traverser(ImmutableMap.of(
                "A", asList("B"), "B", asList("A"), "x", asList("boom")));
        assertNull(traverser.findInParentsHierarchy("A", s -> s.equals("C")));
        // A and B each reach the lookup once, and the cycle back to A ends the walk with null.
        assertEquals(asList("A", "B"), expanded);
        // An exception from the lookup leaves findInParentsHierarchy unchanged instead of becoming
        // a null result.
        assertThrows(IllegalStateException.class, () -> traverser.findInParentsHierarchy("x", s -> s.equals("z")));
    }
}
