/*
 * Defines four built-in inventory roles, each holding a prototype InventoryRole assembled once
 * through the role and permission builders when the enum loads. Each prototype lives in an enum
 * constant shared by the whole program, and InventoryRole has a permissions setter. Callers should
 * therefore take a role through newInstance, which rebuilds the role and every permission rather
 * than handing out the shared prototype. The permissions pair an Api scope and a Permission level
 * with a type string, where "*" is given for every type except the restart role's operation
 * entries.
 */
package com.zenvevia.ncore.model.role.inventory;

import com.google.common.collect.Lists;
import com.zenvevia.ncore.model.acl.Api;
import com.zenvevia.ncore.model.acl.Permission;

import io.swagger.annotations.ApiModel;

import java.beans.ConstructorProperties;

/**
 * The constants grant, in order: READ on Api.ANY; that same READ plus ADMIN on managed objects and
 * on alarms; ADMIN on operations; and READ on managed objects plus both ADMIN and READ on
 * operations of a single named type. Adding a constant means building its prototype here with the
 * same builder chain.
 */
@ApiModel(description = "默认设备角色")
public enum DefaultInventoryRole {

    /**
     * Can read all data of the asset.
     */
    READER(InventoryRole.inventoryRole()
            .name("Reader")
            .description("Can read all data of the asset.")
            .permission(InventoryPermission.inventoryPermission()
                    .scope(Api.ANY)
                    .type("*")
                    .permission(Permission.READ)
                    .build())
            .build()),
    /**
     * Can read all data of the asset and manage all inventory data, but cannot perform operations. <P/>
     * <p>
     * Can also acknowledge and clear alarms. <P/>
     * <p>
     * Can create and updates dashboards.
     */
    MANAGER(InventoryRole.inventoryRole()
            .name("Manager")
            .description("Can read all data of the asset and manage all inventory data, but cannot perform operations. Can also acknowledge and clear" +
                    " " +
                    "alarms. Can create and updates dashboards.")
            .permission(InventoryPermission.inventoryPermission()
                    .scope(Api.ANY)
                    .type("*")
                    .permission(Permission.READ)
                    .build())
            .permission(InventoryPermission.inventoryPermission()
                    .scope(Api.MANAGED_OBJECT)
                    .type("*")
                    .permission(Permission.ADMIN)
                    .build())
            .permission(InventoryPermission.inventoryPermission()
                    .scope(Api.ALARM)
                    .type("*")
                    .permission(Permission.ADMIN)
                    .build())
            .build()),
    /**
     * Can remotely manage the assets by sending operations to the device. This
     * includes for example remote configuration, software update, etc.
     */
    OPERATIONS_ALL(InventoryRole.inventoryRole()
            .name("Operations: All")
            .description("Can remotely manage the assets by sending operations to the device. This includes for example remote configuration, software update, etc. ")
            .permission(InventoryPermission.inventoryPermission()
                    .scope(Api.OPERATION)
                    .type("*")
                    .permission(Permission.ADMIN)
                    .build())
            .build()),
    /**
     * 可重启设备
     */
    OPERATIONS_RESTART(InventoryRole.inventoryRole()
            .name("Operations: Restart Device")
            .description("Can restart devices.")
            .permission(InventoryPermission.inventoryPermission()
                    .scope(Api.MANAGED_OBJECT)
                    .type("*")
                    .permission(Permission.READ)
                    .build())
            .permission(InventoryPermission.inventoryPermission()
                    .scope(Api.OPERATION)
                    .type("c8y_Restart")
                    .permission(Permission.ADMIN)
                    .build())
            .permission(InventoryPermission.inventoryPermission()
                    .scope(Api.OPERATION)
                    .type("c8y_Restart")
                    .permission(Permission.READ)
                    .build())
            .build());
    /**
     * Prototype shared by every user of the constant, so it must not be handed out or edited
     * directly.
     */
    private final InventoryRole inventoryRole;

    /**
     * Rebuilds the prototype through its builder, gives the result a fresh permission list and
     * fills it with new InventoryPermission objects built from each prototype permission. Callers
     * can then add, remove or edit the returned role's permissions without touching the prototype.
     */
    public InventoryRole newInstance() {

        InventoryRole role = inventoryRole.toBuilder().build();

        // The new list is set before the loop. The loop reads from inventoryRole, not role, so it
        // depends on the built role being a separate object from the prototype.
        role.setPermissions(Lists.newArrayList());

        for (InventoryPermission inventoryPermission : inventoryRole.getPermissions()) {
            // InventoryPermission.toBuilder copies id, type, scope and permission, so each copy
            // matches its prototype entry field by field.
            role.getPermissions().add(inventoryPermission.toBuilder().build());
        }

        return role;

    }

    /**
     * Names the single constructor argument as the inventoryRole property for tools that read
     * constructor metadata.
     */
    @ConstructorProperties("inventoryRole")
    DefaultInventoryRole(InventoryRole inventoryRole) {

        this.inventoryRole = inventoryRole;

    }


}
