/*
 * Querydsl path model for the composite id of a tenant authentication provider, made of providerId
 * and tenantId string paths. It has no nested models, so each constructor only forwards type and
 * metadata to BeanPath.
 */
package com.zenvevia.ncore.model.tenant;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QTenantAuthenticationProviderId is a Querydsl query type for TenantAuthenticationProviderId
 */
public class QTenantAuthenticationProviderId extends BeanPath<TenantAuthenticationProviderId> {

    private static final long serialVersionUID = 503135796L;

    public static final QTenantAuthenticationProviderId tenantAuthenticationProviderId = new QTenantAuthenticationProviderId("tenantAuthenticationProviderId");

    public final StringPath providerId = createString("providerId");

    public final StringPath tenantId = createString("tenantId");

    public QTenantAuthenticationProviderId(String variable) {
        super(TenantAuthenticationProviderId.class, PathMetadataFactory.forVariable(variable));
    }

    public QTenantAuthenticationProviderId(Path<? extends TenantAuthenticationProviderId> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * The provider and attribute-id models use this to place these paths under their own id or
     * providerId property.
     */
    public QTenantAuthenticationProviderId(PathMetadata metadata) {
        super(TenantAuthenticationProviderId.class, metadata);
    }

}
