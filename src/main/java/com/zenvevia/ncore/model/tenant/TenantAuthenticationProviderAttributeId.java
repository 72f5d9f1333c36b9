/*
 * An embeddable composite key for one provider attribute, made of the provider's own composite id
 * together with the attribute name in attr_name.
 */
package com.zenvevia.ncore.model.tenant;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Embedded;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
@Embeddable
public class TenantAuthenticationProviderAttributeId implements Serializable {

    private static final long serialVersionUID = 1L;

    @Embedded
    private TenantAuthenticationProviderId providerId;

    @Column(name = "attr_name")
    private String name;

    /**
     * The protected no-argument constructor is there for JPA instantiation.
     */
    protected TenantAuthenticationProviderAttributeId() {
    }

    public TenantAuthenticationProviderAttributeId(TenantAuthenticationProviderId providerId, String name) {
        this.providerId = providerId;
        this.name = name;
    }
}
