/*
 * Querydsl path model for TenantDBStatus, exposing the tenant id, the version string and the
 * DatabaseStatus enum as query paths. It has no nested models, so its constructors only forward
 * type and metadata.
 */
package com.zenvevia.ncore.model.tenant;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QTenantDBStatus is a Querydsl query type for TenantDBStatus
 */
public class QTenantDBStatus extends EntityPathBase<TenantDBStatus> {

    private static final long serialVersionUID = -33634144L;

    public static final QTenantDBStatus tenantDBStatus = new QTenantDBStatus("tenantDBStatus");

    /**
     * Enum path, so predicates compare against the UPGRADING or NOT_UPGRADING constants rather
     * than strings.
     */
    public final EnumPath<DatabaseStatus> status = createEnum("status", DatabaseStatus.class);

    public final StringPath tenantId = createString("tenantId");

    /**
     * version is a string path, so ordering on it compares text rather than numbers.
     */
    public final StringPath version = createString("version");

    public QTenantDBStatus(String variable) {
        super(TenantDBStatus.class, PathMetadataFactory.forVariable(variable));
    }

    public QTenantDBStatus(Path<? extends TenantDBStatus> path) {
        super(path.getType(), path.getMetadata());
    }

    public QTenantDBStatus(PathMetadata metadata) {
        super(TenantDBStatus.class, metadata);
    }

}
