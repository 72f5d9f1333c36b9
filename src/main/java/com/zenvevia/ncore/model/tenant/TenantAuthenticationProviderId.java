/*
 * Composite key of a tenant authentication provider, pairing a tenant id with a provider id.
 * Lombok equals and hashCode compare both fields, and Tenant relies on this when it removes a
 * provider by id.
 */
package com.zenvevia.ncore.model.tenant;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
@Embeddable
public class TenantAuthenticationProviderId implements Serializable {

    private static final long serialVersionUID = 1238404385253068474L;

    @Column(name = "tenant_id")
    private String tenantId;

    @Column(name = "provider_id")
    private String providerId;

    /**
     * No-argument constructor that JPA needs for an embeddable.
     */
    protected TenantAuthenticationProviderId() {
    }

    public TenantAuthenticationProviderId(String tenantId, String providerId) {
        this.tenantId = tenantId;
        this.providerId = providerId;
    }
}
