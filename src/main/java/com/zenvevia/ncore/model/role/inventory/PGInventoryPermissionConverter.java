/*
 * Maps InventoryPermission models to PGInventoryPermission entities for storage, singly or as a
 * list. The GId id is reduced to its long value, and type, scope and permission are copied
 * unchanged.
 */
package com.zenvevia.ncore.model.role.inventory;

import com.google.common.collect.Lists;
import com.zenvevia.ncore.model.identifier.type.GId;

import java.util.List;

/**
 * 设备权限实体转换器:协助转换持久化对象
 */
public class PGInventoryPermissionConverter {

    public static List<PGInventoryPermission> from(List<InventoryPermission> list) {

        // A null list gives null. Otherwise the result keeps the input's length and order.
        if (list == null) {
            return null;
        }
        List<PGInventoryPermission> result = Lists.newArrayList();

        for (InventoryPermission permission : list) {

            result.add(from(permission));

        }
        return result;

    }

    /**
     * Unlike the other converters, this one has no null guard: permission must be non-null,
     * because getId is called on it first.
     */
    public static PGInventoryPermission from(InventoryPermission permission) {

        // A missing GId maps to a null entity id, otherwise to the GId's long value.
        GId gId = permission.getId();
        return PGInventoryPermission.pgInventoryPermission()
                .id(gId == null ? null : gId.getLong())
                .type(permission.getType())
                .scope(permission.getScope())
                .permission(permission.getPermission())
                .build();

    }

    private PGInventoryPermissionConverter() {

        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");

    }

}
