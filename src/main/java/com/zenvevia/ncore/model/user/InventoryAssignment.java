/*
 * A JPA entity that gives a user a set of inventory roles on one managed object, which is stored
 * as an id string. The persistent field holds PGInventoryRole entities, while the public accessors
 * expose InventoryRole documents by converting through the two converters. Two Guava predicates
 * filter assignments by id or by managed object.
 */
package com.zenvevia.ncore.model.user;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.Predicate;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.model.jpa.AbstractPersistable;
import com.zenvevia.ncore.model.role.inventory.InventoryRole;
import com.zenvevia.ncore.model.role.inventory.InventoryRoleConverter;
import com.zenvevia.ncore.model.role.inventory.PGInventoryRole;
import com.zenvevia.ncore.model.role.inventory.PGInventoryRoleConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;

import lombok.Getter;
import lombok.Setter;

/**
 * 用户在一个设备上的设备角色分配
 */
@Entity(name = "inventory_assignment")
@Getter
@Setter
public class InventoryAssignment extends AbstractPersistable<Long> {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "inventory_assignment_id_seq")
    @SequenceGenerator(name = "inventory_assignment_id_seq", sequenceName = "inventory_assignment_id_seq", allocationSize = 1)
    private Long id;

    @ManyToOne
    @JoinColumn(name = "user_id")
    @JsonIgnore
    private User user;

    /**
     * Holds the managed object's id value as plain text, which byManagedObject compares against.
     */
    @Column(name = "managed_object")
    private String managedObject;

    /**
     * This is the owning side of the link to PGInventoryRole.assignments, so changes here are what
     * update inventory_assignment_roles.
     */
    @ManyToMany
    @JoinTable(name = "inventory_assignment_roles",
            joinColumns = @JoinColumn(name = "assignment_id"),
            inverseJoinColumns = @JoinColumn(name = "role_id"))
    private List<PGInventoryRole> roles = new ArrayList<>();

    /**
     * This explicit getter replaces the one Lombok would generate. It returns the converter's
     * output rather than the mapped field itself.
     */
    public List<InventoryRole> getRoles() {
        return InventoryRoleConverter.from(roles);
    }

    /**
     * Replaces the mapped list with the converted entities instead of merging into the current
     * list.
     */
    public void setRoles(List<InventoryRole> roles) {
        this.roles = PGInventoryRoleConverter.from(roles);
    }

    public static Predicate<InventoryAssignment> byId(final Long id) {
        return new Predicate<InventoryAssignment>() {
            @Override
            public boolean apply(InventoryAssignment input) {
                // Objects.equals means a null id matches only assignments whose id is also null.
                return Objects.equals(input.getId(), id);
            }
        };
    }

    public static Predicate<InventoryAssignment> byManagedObject(final GId id) {
        return new Predicate<InventoryAssignment>() {
            @Override
            public boolean apply(InventoryAssignment input) {
                // The id argument must not be null, since its value is read each time the
                // predicate is applied; GId("5") matches the managedObject "5".
                return Objects.equals(input.getManagedObject(), id.getValue());
            }
        };
    }
}
