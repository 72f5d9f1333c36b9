/*
 * Querydsl path model for TenantAuthenticationProvider, covering the attribute map, type, url and
 * the nested id and tenant models. Constructors chain into the last one, which builds id and
 * tenant only when the PathInits cover them. The scalar and map paths are always present, but
 * those two fields can be null.
 */
package com.zenvevia.ncore.model.tenant;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QTenantAuthenticationProvider is a Querydsl query type for TenantAuthenticationProvider
 */
public class QTenantAuthenticationProvider extends EntityPathBase<TenantAuthenticationProvider> {

    private static final long serialVersionUID = -544727239L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QTenantAuthenticationProvider tenantAuthenticationProvider = new QTenantAuthenticationProvider("tenantAuthenticationProvider");

    /**
     * Keyed by attribute name string; the values are modeled by
     * QTenantAuthenticationProviderAttribute.
     */
    public final MapPath<String, TenantAuthenticationProviderAttribute, QTenantAuthenticationProviderAttribute> attributes = this.<String, TenantAuthenticationProviderAttribute, QTenantAuthenticationProviderAttribute>createMap("attributes", String.class, TenantAuthenticationProviderAttribute.class, QTenantAuthenticationProviderAttribute.class);

    public final QTenantAuthenticationProviderId id;

    public final QTenant tenant;

    public final EnumPath<TenantAuthenticationProviderType> type = createEnum("type", TenantAuthenticationProviderType.class);

    public final StringPath url = createString("url");

    public QTenantAuthenticationProvider(String variable) {
        this(TenantAuthenticationProvider.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QTenantAuthenticationProvider(Path<? extends TenantAuthenticationProvider> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QTenantAuthenticationProvider(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QTenantAuthenticationProvider(PathMetadata metadata, PathInits inits) {
        this(TenantAuthenticationProvider.class, metadata, inits);
    }

    public QTenantAuthenticationProvider(Class<? extends TenantAuthenticationProvider> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // The tenant model is built through QTenant's metadata constructor, which takes no inits,
        // so nesting ends there, although QTenant's own fields are still available.
        this.id = inits.isInitialized("id") ? new QTenantAuthenticationProviderId(forProperty("id")) : null;
        this.tenant = inits.isInitialized("tenant") ? new QTenant(forProperty("tenant")) : null;
    }

}
