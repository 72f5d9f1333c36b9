/*
 * Querydsl path model for TenantAuthenticationProviderAttribute, covering name, value, the
 * composite id and the owning provider. Unlike the provider model, its last constructor hands each
 * nested model its child inits through inits.get, so the caller's PathInits decide how deep the
 * nesting goes.
 */
package com.zenvevia.ncore.model.tenant;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QTenantAuthenticationProviderAttribute is a Querydsl query type for TenantAuthenticationProviderAttribute
 */
public class QTenantAuthenticationProviderAttribute extends EntityPathBase<TenantAuthenticationProviderAttribute> {

    private static final long serialVersionUID = -625034397L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QTenantAuthenticationProviderAttribute tenantAuthenticationProviderAttribute = new QTenantAuthenticationProviderAttribute("tenantAuthenticationProviderAttribute");

    /**
     * Null when the inits exclude id.
     */
    public final QTenantAuthenticationProviderAttributeId id;

    public final StringPath name = createString("name");

    public final QTenantAuthenticationProvider provider;

    public final StringPath value = createString("value");

    public QTenantAuthenticationProviderAttribute(String variable) {
        this(TenantAuthenticationProviderAttribute.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QTenantAuthenticationProviderAttribute(Path<? extends TenantAuthenticationProviderAttribute> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QTenantAuthenticationProviderAttribute(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QTenantAuthenticationProviderAttribute(PathMetadata metadata, PathInits inits) {
        this(TenantAuthenticationProviderAttribute.class, metadata, inits);
    }

    public QTenantAuthenticationProviderAttribute(Class<? extends TenantAuthenticationProviderAttribute> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // inits.get("id") supplies the settings for the id sub-path, which in turn decide whether
        // QTenantAuthenticationProviderAttributeId builds its providerId.
        this.id = inits.isInitialized("id") ? new QTenantAuthenticationProviderAttributeId(forProperty("id"), inits.get("id")) : null;
        // The provider model likewise receives inits.get("provider"), which decides whether its id
        // and tenant get built; if provider is missing from the inits, this field is null.
        this.provider = inits.isInitialized("provider") ? new QTenantAuthenticationProvider(forProperty("provider"), inits.get("provider")) : null;
    }

}
