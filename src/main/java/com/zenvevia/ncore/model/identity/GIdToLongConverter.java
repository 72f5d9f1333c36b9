/*
 * Converts between GId and Long database keys in both directions, mapping null to null; GId(\"7\")
 * becomes 7L and 7L becomes GId(\"7\").
 */
package com.zenvevia.ncore.model.identity;

import com.zenvevia.ncore.model.identifier.type.GId;

/**
 * GId 与数据库 Long 主键之间的转换
 */
public final class GIdToLongConverter {

    private GIdToLongConverter() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    public static GId from(Long id) {
        return id == null ? null : new GId(String.valueOf(id));
    }

    public static Long to(GId id) {
        return id == null ? null : id.getLong();
    }
}
