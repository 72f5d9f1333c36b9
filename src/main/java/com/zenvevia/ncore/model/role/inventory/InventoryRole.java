/*
 * A document for an inventory role with a name, a description and permissions. A Lombok builder
 * sits on the all-field constructor, and the role's id is its audit log source.
 */
package com.zenvevia.ncore.model.role.inventory;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.zenvevia.ncore.model.Document;
import com.zenvevia.ncore.model.audit.AuditLogSource;
import com.zenvevia.ncore.model.identifier.type.GId;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Singular;

/**
 * 设备角色
 */
@Data
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InventoryRole extends Document<GId> implements AuditLogSource {

    private String name;
    private String description;
    private List<InventoryPermission> permissions;

    @Builder
    public InventoryRole(GId id, String name, String description, @Singular List<InventoryPermission> permissions) {
        super(id);
        this.name = name;
        this.description = description;
        this.permissions = permissions;
    }

    public static InventoryRoleBuilder inventoryRole() {
        return new InventoryRoleBuilder();
    }

    public InventoryRoleBuilder toBuilder() {
        InventoryRoleBuilder builder = new InventoryRoleBuilder().id(id).name(name).description(description);
        return permissions == null ? builder : builder.permissions(permissions);
    }

    /**
     * JsonIgnore keeps this derived value out of the JSON form.
     */
    @Override
    @JsonIgnore
    public Object getLogSource() {
        return getId();
    }
}
