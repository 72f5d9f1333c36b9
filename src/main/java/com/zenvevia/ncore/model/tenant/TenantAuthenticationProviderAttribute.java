/*
 * Stores one named string value of a tenant authentication provider in
 * management.tenant_auth_provider_attr. The key is an embedded id built from the provider's id and
 * the attribute name. The name and provider fields are read-only mappings, so only the embedded id
 * and the value are written by this entity.
 */
package com.zenvevia.ncore.model.tenant;

import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;
import com.zenvevia.ncore.model.jpa.AbstractPersistable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
@Table(name = "tenant_auth_provider_attr", schema = "management")
@JsonIdentityInfo(generator = ObjectIdGenerators.IntSequenceGenerator.class)
public class TenantAuthenticationProviderAttribute
        extends AbstractPersistable<TenantAuthenticationProviderAttributeId> {

    private static final long serialVersionUID = -5478340201726425700L;

    @EmbeddedId
    private TenantAuthenticationProviderAttributeId id;

    /**
     * Read-only, so this field never writes attr_name. The constructors leave it null, so it holds
     * the name only once the entity has been loaded.
     */
    @Column(name = "attr_name", insertable = false, updatable = false)
    private String name;

    @Column(name = "attr_value")
    private String value;

    /**
     * Joins on tenant_id and provider_id without writing them. The embedded id decides which
     * provider a row belongs to; setting this field does not.
     */
    @ManyToOne
    @JoinColumns({
            @JoinColumn(name = "tenant_id", referencedColumnName = "tenant_id", insertable = false, updatable = false),
            @JoinColumn(name = "provider_id", referencedColumnName = "provider_id", insertable = false, updatable = false)})
    private TenantAuthenticationProvider provider;

    /**
     * For JPA; application code uses the public constructors.
     */
    protected TenantAuthenticationProviderAttribute() {
    }

    public TenantAuthenticationProviderAttribute(TenantAuthenticationProviderId providerId, String name, String value) {
        this(new TenantAuthenticationProviderAttributeId(providerId, name), value);
    }

    public TenantAuthenticationProviderAttribute(TenantAuthenticationProviderAttributeId id, String value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public TenantAuthenticationProviderAttributeId getId() {
        return id;
    }

    @Override
    public void setId(TenantAuthenticationProviderAttributeId id) {
        this.id = id;
    }
}
