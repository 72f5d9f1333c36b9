/*
 * A JPA entity for a user group, stored in the "groups" table. It links to authorities through a
 * join table and owns a list of device permissions, and its name serves as its audit log value.
 */
package com.zenvevia.ncore.model.user;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.zenvevia.ncore.model.acl.DevicePermission;
import com.zenvevia.ncore.model.audit.AuditLogValue;
import com.zenvevia.ncore.model.jpa.AbstractPersistable;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;

import lombok.Getter;
import lombok.Setter;

/**
 * 用户组（角色），带有权限和设备权限
 */
@Entity(name = "groups")
@Getter
@Setter
public class Group extends AbstractPersistable<Long> implements AuditLogValue {

    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "groups_id_seq")
    @SequenceGenerator(name = "groups_id_seq", sequenceName = "groups_id_seq", allocationSize = 1)
    private Long id;

    @Column(name = "name")
    private String name;

    /**
     * The join table stores each authority by its authority column, not by a numeric id. Both
     * lists start empty, so a new group never returns null from them unless a setter assigns null.
     */
    @ManyToMany
    @JoinTable(
            name = "group_authorities",
            joinColumns = @JoinColumn(name = "group_id", referencedColumnName = "id"),
            inverseJoinColumns = @JoinColumn(name = "authority", referencedColumnName = "authority")
    )
    private List<Authority> roles = new LinkedList<>();

    /**
     * Loaded together with the group. Saving or deleting the group cascades to these permissions,
     * and removing one from the list deletes its row through group_id.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
    @JoinColumn(name = "group_id")
    private List<DevicePermission> devicePermissions = new LinkedList<>();

    /**
     * JsonIgnore keeps this derived value out of JSON.
     */
    @Override
    @JsonIgnore
    public Object getLogValue() {
        return getName();
    }
}
