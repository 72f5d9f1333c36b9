/*
 * A JPA entity for an inventory role. It owns its permissions and is linked to assignments from
 * the assignment side.
 */
package com.zenvevia.ncore.model.role.inventory;

import com.zenvevia.ncore.model.jpa.AbstractPersistable;
import com.zenvevia.ncore.model.user.InventoryAssignment;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 设备角色实体
 */
@Entity(name = "inventory_role")
@Data
@EqualsAndHashCode(callSuper = false, exclude = "assignments")
@ToString(exclude = "assignments")
@NoArgsConstructor
@AllArgsConstructor
@Builder(builderMethodName = "pgInventoryRole")
public class PGInventoryRole extends AbstractPersistable<Long> {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "inventory_role_id_seq")
    @SequenceGenerator(name = "inventory_role_id_seq", sequenceName = "inventory_role_id_seq", allocationSize = 1)
    private Long id;

    private String name;

    private String description;

    /**
     * The role_id column sits in the permission table. Removing a permission from this list
     * deletes its row, and saving or deleting the role cascades to its permissions.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "role_id")
    private List<PGInventoryPermission> permissions;

    /**
     * This is the inverse side, so only InventoryAssignment.roles writes the join table; changes
     * made only here are not stored.
     */
    @ManyToMany(mappedBy = "roles")
    private List<InventoryAssignment> assignments;
}
