/*
 * Gathers the string id values of documents keyed by GId.
 */
package com.zenvevia.ncore.model.util;

import com.zenvevia.ncore.model.Document;
import com.zenvevia.ncore.model.identifier.type.GId;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class QuarkDocuments {

    public static <T extends Document<GId>> Set<String> idsOf(Collection<T> entities) {
        // The HashSet drops repeated ids and keeps no order, and an empty collection gives an
        // empty set.
        Set<String> ids = new HashSet<>();
        for (T entity : entities) {
            ids.add(entity.getId().getValue());
        }
        return ids;
    }
}
