/*
 * Maps persisted PGInventoryPermission entities to InventoryPermission models, one at a time or as
 * a list. Each field is copied across, and the id passes through GIdToLongConverter.
 */
package com.zenvevia.ncore.model.role.inventory;

import com.google.common.collect.Lists;
import com.zenvevia.ncore.model.identity.GIdToLongConverter;

import java.util.List;

/**
 * 设备权限转换器:协助转换持久化对象
 */
public class InventoryPermissionConverter {

    public static List<InventoryPermission> from(List<PGInventoryPermission> list) {

        // A null list gives null rather than an empty list. A non-null list gives a new list of
        // the same length and order.
        if (list == null) {
            return null;
        }
        List<InventoryPermission> result = Lists.newArrayList();

        for (PGInventoryPermission pgInventoryPermission : list) {

            // A null element becomes a null entry, because the single-item overload returns null
            // for null.
            result.add(from(pgInventoryPermission));

        }
        return result;

    }

    /**
     * Builds the model through the builder. The entity id is turned into a GId by
     * GIdToLongConverter.from, which is called here even when the id is null.
     */
    public static InventoryPermission from(PGInventoryPermission pgInventoryPermission) {

        return pgInventoryPermission == null ? null : InventoryPermission.inventoryPermission()
                .id(GIdToLongConverter.from(pgInventoryPermission.getId()))
                .type(pgInventoryPermission.getType())
                .scope(pgInventoryPermission.getScope())
                .permission(pgInventoryPermission.getPermission())
                .build();

    }

    private InventoryPermissionConverter() {

        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");

    }

}
