/*
 * Maps PGInventoryRole entities to InventoryRole models, as single items, lists, or a Spring Data
 * page turned into the project's Page. The list and page overloads call the single-item overload
 * per element. That overload converts the role's own fields and hands its permissions to
 * InventoryPermissionConverter. A null input gives null at every level.
 */
package com.zenvevia.ncore.model.role.inventory;

import com.google.common.collect.Lists;
import com.zenvevia.ncore.model.identity.GIdToLongConverter;
import com.zenvevia.ncore.model.pagination.Page;
import com.zenvevia.ncore.model.util.Pages;

import io.swagger.annotations.ApiModel;

import java.util.List;

import org.springframework.data.domain.PageRequest;

/**
 * 设备角色转换器
 */
@ApiModel(description = "设备角色转换器")
public class InventoryRoleConverter {

    private InventoryRoleConverter() {

        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");

    }

    /**
     * 从设备角色模型构建设备角色
     *
     * @param list 设备角色模型列表
     * @return 设备角色列表
     */
    public static List<InventoryRole> from(List<PGInventoryRole> list) {

        // A null list gives null. Otherwise the result has one entry per input, in order, with
        // null elements staying null.
        if (list == null) {

            return null;

        }

        List<InventoryRole> result = Lists.newArrayList();

        for (PGInventoryRole pgInventoryRole : list) {

            result.add(from(pgInventoryRole));

        }

        return result;

    }

    /**
     * 从数据模型构建分页对象
     *
     * @param page 数据模型分页对象
     * @return 分页对象
     */
    public static Page<InventoryRole> from(org.springframework.data.domain.Page<PGInventoryRole> page, PageRequest request) {

        // A null page gives null. Otherwise request must be non-null, since its size and number
        // are read below.
        if (page == null) {

            return null;

        }

        List<InventoryRole> content = Lists.newArrayList();

        // Each entity is converted here instead of copying the content, as the page holds
        // PGInventoryRole, not InventoryRole.
        for (PGInventoryRole pgInventoryRole : page.getContent()) {

            content.add(from(pgInventoryRole));

        }

        // The zero-based Spring page number is passed on plus one, so page 0 becomes 1.
        return new Page<>(content, Pages.transform(page, request.getPageSize(), request.getPageNumber() + 1));

    }

    /**
     * 从设备角色模型构建设备角色
     *
     * @param pgInventoryRole 设备角色模型
     * @return 设备角色
     */
    public static InventoryRole from(PGInventoryRole pgInventoryRole) {

        if (pgInventoryRole == null) {

            return null;

        }

        // The id is checked for null here, so GIdToLongConverter.from is only called with a real
        // value.
        Long id = pgInventoryRole.getId();

        // Null entity permissions become an empty list. InventoryPermissionConverter then returns
        // a non-null list, so every converted role has a permission list. A copy of the entity's
        // collection is passed rather than the collection itself.
        return InventoryRole.inventoryRole()
                .id(id == null ? null : GIdToLongConverter.from(id))
                .name(pgInventoryRole.getName())
                .description(pgInventoryRole.getDescription())
                .permissions(InventoryPermissionConverter.from(pgInventoryRole.getPermissions() == null
                        ? Lists.newArrayList()
                        : Lists.newArrayList(pgInventoryRole.getPermissions())))
                .build();

    }

}
