/*
 * Querydsl path model for the composite id of a provider attribute: the attribute name plus the
 * nested provider id model. Constructors chain into the last one, where providerId is built only
 * when the inits include it.
 */
package com.zenvevia.ncore.model.tenant;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QTenantAuthenticationProviderAttributeId is a Querydsl query type for TenantAuthenticationProviderAttributeId
 */
public class QTenantAuthenticationProviderAttributeId extends BeanPath<TenantAuthenticationProviderAttributeId> {

    private static final long serialVersionUID = 637368286L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QTenantAuthenticationProviderAttributeId tenantAuthenticationProviderAttributeId = new QTenantAuthenticationProviderAttributeId("tenantAuthenticationProviderAttributeId");

    /**
     * name, together with providerId's tenantId and providerId paths, makes up the attribute's
     * composite key.
     */
    public final StringPath name = createString("name");

    public final QTenantAuthenticationProviderId providerId;

    public QTenantAuthenticationProviderAttributeId(String variable) {
        this(TenantAuthenticationProviderAttributeId.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QTenantAuthenticationProviderAttributeId(Path<? extends TenantAuthenticationProviderAttributeId> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QTenantAuthenticationProviderAttributeId(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QTenantAuthenticationProviderAttributeId(PathMetadata metadata, PathInits inits) {
        this(TenantAuthenticationProviderAttributeId.class, metadata, inits);
    }

    public QTenantAuthenticationProviderAttributeId(Class<? extends TenantAuthenticationProviderAttributeId> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // providerId stays null under inits that exclude it, so a query reaching
        // attribute.id.providerId.tenantId needs providerId initialized at each step of the chain.
        this.providerId = inits.isInitialized("providerId") ? new QTenantAuthenticationProviderId(forProperty("providerId")) : null;
    }

}
