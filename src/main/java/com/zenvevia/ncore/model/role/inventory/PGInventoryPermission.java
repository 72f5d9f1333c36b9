/*
 * A JPA entity for one inventory permission, made of a type string, an API scope and a permission
 * level.
 */
package com.zenvevia.ncore.model.role.inventory;

import com.zenvevia.ncore.model.acl.Api;
import com.zenvevia.ncore.model.acl.Permission;
import com.zenvevia.ncore.model.jpa.AbstractPersistable;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 设备权限实体
 */
@Entity(name = "inventory_permission")
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
@Builder(builderMethodName = "pgInventoryPermission")
public class PGInventoryPermission extends AbstractPersistable<Long> {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "inventory_permission_id_seq")
    @SequenceGenerator(name = "inventory_permission_id_seq", sequenceName = "inventory_permission_id_seq", allocationSize = 1)
    private Long id;

    private String type;

    /**
     * Stored by enum constant name, so renaming a constant leaves rows that no longer map to it.
     */
    @Enumerated(EnumType.STRING)
    private Api scope;

    @Enumerated(EnumType.STRING)
    private Permission permission;
}
