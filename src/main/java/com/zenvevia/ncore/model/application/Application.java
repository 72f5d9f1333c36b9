/*
 * JPA base entity for applications. All subclasses share one table, and the type column tells them
 * apart. Each application has a sequence-generated id, an optimistic-locking version, a name, a
 * key, an availability stored as its enum name, an owning tenant and the set of subscribed
 * tenants. The audit log shows an application by its name.
 */
package com.zenvevia.ncore.model.application;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.zenvevia.ncore.model.audit.AuditLogValue;
import com.zenvevia.ncore.model.jpa.AbstractPersistable;
import com.zenvevia.ncore.model.tenant.Tenant;

import java.util.Set;

import javax.annotation.Nonnull;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Version;

import lombok.Getter;
import lombok.Setter;

/**
 * 应用程序（托管、外部、微服务）的基类
 */
@Entity(name = "application")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "type")
@Getter
@Setter
public abstract class Application extends AbstractPersistable<Long> implements AuditLogValue {

    /**
     * allocationSize 1 makes the id generator fetch from application_id_seq for each new row, so
     * ids follow the sequence without gaps from preallocated blocks.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "application_id_seq")
    @SequenceGenerator(name = "application_id_seq", sequenceName = "application_id_seq", allocationSize = 1)
    private Long id;

    /**
     * Incremented by JPA on every update. An update carrying a stale version fails instead of
     * silently overwriting a concurrent change.
     */
    @Version
    private Long version;

    private String name;

    private String key;

    @Enumerated(EnumType.STRING)
    private ApplicationAvailability availability;

    @ManyToOne
    private Tenant owner;

    /**
     * This is the inverse side of Tenant's marketApplications. JPA stores the link only from the
     * Tenant side, so changes made only to this set are not written.
     */
    @ManyToMany(mappedBy = "marketApplications")
    private Set<Tenant> subscribedTenants;

    protected Application() {
    }

    protected Application(Long id, String name, String key) {
        this.id = id;
        this.name = name;
        this.key = key;
    }

    /**
     * Each subclass must return a new Application and never null.
     */
    @Nonnull
    public abstract Application copy();

    @Override
    @JsonIgnore
    public Object getLogValue() {
        return getName();
    }
}
