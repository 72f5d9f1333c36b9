/*
 * A single-table JPA subtype of Application, stored under the discriminator value EXTERNAL, that
 * points to an external URL; copy builds a new unsaved instance.
 */
package com.zenvevia.ncore.model.application;

import javax.annotation.Nonnull;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 外部应用类型
 */
@Entity
@DiscriminatorValue("EXTERNAL")
@Data
@EqualsAndHashCode(callSuper = false)
public class ExternalApplication extends Application {

    private String externalUrl;

    /**
     * Only the URL, availability and owner carry over; every other field keeps the default of the
     * no-argument constructor.
     */
    @Nonnull
    @Override
    public Application copy() {
        ExternalApplication copy = new ExternalApplication();
        copy.setExternalUrl(externalUrl);
        copy.setAvailability(getAvailability());
        copy.setOwner(getOwner());
        return copy;
    }
}
