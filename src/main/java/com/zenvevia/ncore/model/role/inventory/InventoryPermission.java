/*
 * Holds one inventory permission, a scope, a type string and a Permission level under a GId
 * inherited from Document. Lombok generates accessors and a builder. The static
 * inventoryPermission and toBuilder methods start that builder. The converters use it to map to
 * and from PGInventoryPermission. DefaultInventoryRole uses toBuilder to copy its prototypes. For
 * the audit log it renders itself as a colon-separated string.
 */
package com.zenvevia.ncore.model.role.inventory;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.zenvevia.ncore.model.Document;
import com.zenvevia.ncore.model.acl.Api;
import com.zenvevia.ncore.model.acl.Permission;
import com.zenvevia.ncore.model.audit.AuditLogValue;
import com.zenvevia.ncore.model.identifier.type.GId;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 设备权限
 */
@ApiModel(description = "设备权限")
@Data
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InventoryPermission extends Document<GId> implements AuditLogValue {

    /**
     * DefaultInventoryRole sets this either to "*" or to one named operation type.
     */
    @ApiModelProperty("类型")
    private String type;
    @ApiModelProperty("范围")
    private Api scope;
    @ApiModelProperty("权限")
    private Permission permission;

    @Builder
    public InventoryPermission(GId id, String type, Api scope, Permission permission) {
        super(id);
        this.type = type;
        this.scope = scope;
        this.permission = permission;
    }

    public static InventoryPermissionBuilder inventoryPermission() {
        return new InventoryPermissionBuilder();
    }

    @Override
    @JsonIgnore
    public Object getLogValue() {

        return String.format("%s:%s:%s", scope != null ? scope.toExpression() : "", type, permission != null ? permission.toExpression() : "");

    }

    /**
     * Starts a builder preloaded with all four fields, so build() yields a new permission with the
     * same values, and the id is carried over too.
     */
    public InventoryPermissionBuilder toBuilder() {
        return new InventoryPermissionBuilder().id(id).type(type).scope(scope).permission(permission);
    }
}
