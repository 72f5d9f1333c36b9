/*
 * Maps InventoryRole models to PGInventoryRole entities for storage, singly or as a list. It
 * reduces the GId to a long, copies name and description, and hands the permissions to
 * PGInventoryPermissionConverter.
 */
package com.zenvevia.ncore.model.role.inventory;

import com.google.common.collect.Lists;
import com.zenvevia.ncore.model.identifier.type.GId;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备角色实体转换器
 */
@ApiModel(description = "设备角色实体转换器")
public final class PGInventoryRoleConverter {

    private PGInventoryRoleConverter() {

        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");

    }

    /**
     * 从设备角色模型构建设备角色实体模型
     *
     * @param list 设备角色模型列表
     * @return 设备角色实体模型列表
     */
    public static List<PGInventoryRole> from(List<InventoryRole> list) {

        // A null list gives null. Null elements stay null, because the single-item overload
        // returns null for null.
        if (list == null) {
            return null;
        }
        List<PGInventoryRole> result = new ArrayList<>();

        for (InventoryRole role : list) {
            result.add(from(role));
        }
        return result;

    }

    /**
     * 从设备角色模型构建设备角色实体模型
     *
     * @param inventoryRole 设备角色模型
     * @return 设备角色实体模型
     */
    public static PGInventoryRole from(InventoryRole inventoryRole) {

        // A null role gives null instead of an empty entity.
        if (inventoryRole == null) {
            return null;
        }

        GId id = inventoryRole.getId();

        // Null permissions become an empty list, so the entity always gets a non-null permission
        // list. PGInventoryPermissionConverter reads each element's id directly, so the role's
        // permission list must not contain null entries.
        return PGInventoryRole.pgInventoryRole()
                .id(id == null ? null : id.getLong())
                .name(inventoryRole.getName())
                .description(inventoryRole.getDescription())
                .permissions(PGInventoryPermissionConverter.from(inventoryRole.getPermissions() == null
                        ? Lists.newArrayList()
                        : Lists.newArrayList(inventoryRole.getPermissions())))
                .build();

    }

}
