/*
 * JPA entity for a microservice application, stored with discriminator "MICROSERVICE". Its
 * manifest is kept as a JSON string: the builder serialises a MicroserviceManifest with toJSON,
 * and copy() parses that string back with Jsons before building a new instance through the
 * builder. getManifest does not read the stored string and always returns one shared default.
 * Metadata is an embedded value.
 */
package com.zenvevia.ncore.model.application;

import com.fasterxml.jackson.core.type.TypeReference;
import com.zenvevia.ncore.mapper.util.Jsons;
import com.zenvevia.ncore.model.smart.Manifest;
import com.zenvevia.ncore.model.tenant.Tenant;

import javax.annotation.Nonnull;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Embedded;
import javax.persistence.Entity;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 微服务类型
 */
@Entity
@DiscriminatorValue(MicroserviceApplication.TYPE)
@Data
@EqualsAndHashCode(callSuper = false)
public class MicroserviceApplication extends Application {
    public final static String TYPE = "MICROSERVICE";
    /**
     * Parsed once when the class loads, and the same instance is returned to every caller of
     * getManifest.
     */
    private static final Manifest DEFAULT_MANIFEST = Manifest.asManifest("{\"noAppSwitcher\": true}");

    @Column(name = "context_path")
    private String contextPath;
    @Column(name = "microservice_manifest")
    private String microserviceManifest;

    @Embedded
    private MicroserviceMetadata metadata = new MicroserviceMetadata();

    @Builder
    private MicroserviceApplication(
            Long id,
            String name,
            String key,
            Tenant owner,
            ApplicationAvailability availability,
            MicroserviceMetadata metadata,
            MicroserviceManifest manifest
    ) {
        setId(id);
        setName(name);
        setKey(key);
        setOwner(owner);
        setMetadata(metadata);
        setAvailability(availability);
        // A null manifest stores null instead of JSON text.
        setMicroserviceManifest(manifest != null ? manifest.toJSON() : null);
    }

    public MicroserviceApplication(){
    }

    public String getType() {
        return TYPE;
    }

    /**
     * 默认使用<code>{"noAppSwitcher": true}</code>。
     */
    public Manifest getManifest() {
        return DEFAULT_MANIFEST;
    }

    @Nonnull
    @Override
    public Application copy() {
        // The copy leaves id, name and key null. The stored JSON must parse as a
        // MicroserviceManifest, or the copy cannot be built.
        return microserviceApplication()
                .availability(getAvailability())
                .owner(getOwner())
                .metadata(getMetadata())
                .manifest(
                        getMicroserviceManifest() != null ?
                                Jsons.fromJson(getMicroserviceManifest(), new TypeReference<MicroserviceManifest>() {}) : null
                )
                .build();
    }

    /**
     * Entry point for the Lombok builder, whose build() runs the private constructor above.
     */
    public static MicroserviceApplicationBuilder microserviceApplication() {
        return new MicroserviceApplicationBuilder();
    }
}
