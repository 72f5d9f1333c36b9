/*
 * A JPA entity in the management schema for a tenant's authentication provider. It is keyed by an
 * embedded composite id and has a type stored by enum name.
 */
package com.zenvevia.ncore.model.tenant;

import com.zenvevia.ncore.model.jpa.AbstractPersistable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * 租户认证提供者
 */
@Getter
@Setter
@Entity
@Table(name = "tenant_auth_provider", schema = "management")
public class TenantAuthenticationProvider extends AbstractPersistable<TenantAuthenticationProviderId> {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    private TenantAuthenticationProviderId id;

    /**
     * Read-only mapping: tenant_id is not written through this field, so changing tenant has no
     * effect on the stored row.
     */
    @ManyToOne
    @JoinColumn(name = "tenant_id", insertable = false, updatable = false)
    private Tenant tenant;

    @Enumerated(EnumType.STRING)
    @Column(name = "type")
    private TenantAuthenticationProviderType type;

    /**
     * These explicit accessors implement the id methods of the Persistable contract that
     * AbstractPersistable relies on.
     */
    @Override
    public TenantAuthenticationProviderId getId() {
        return id;
    }

    @Override
    public void setId(TenantAuthenticationProviderId id) {
        this.id = id;
    }
}
