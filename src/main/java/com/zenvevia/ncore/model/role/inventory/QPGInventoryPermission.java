/*
 * Querydsl query type for the persisted PGInventoryPermission entity. Compared with
 * QInventoryPermission, it has no Document superclass paths, and its id is a numeric Long path
 * instead of a GId path, matching the long id that the converters store. It is used to build
 * queries against stored permissions by id, scope, type and permission level.
 */
package com.zenvevia.ncore.model.role.inventory;

import com.zenvevia.ncore.model.acl.Api;
import com.zenvevia.ncore.model.acl.Permission;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QPGInventoryPermission is a Querydsl query type for PGInventoryPermission
 */
public class QPGInventoryPermission extends EntityPathBase<PGInventoryPermission> {

    /**
     * Serialization id for this path class.
     */
    private static final long serialVersionUID = 226678280L;

    /**
     * Default root path with the variable name "pGInventoryPermission".
     */
    public static final QPGInventoryPermission pGInventoryPermission = new QPGInventoryPermission("pGInventoryPermission");

    /**
     * A number path allows numeric comparisons on the stored long id.
     */
    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final EnumPath<Permission> permission = createEnum("permission", Permission.class);

    public final EnumPath<Api> scope = createEnum("scope", Api.class);

    public final StringPath type = createString("type");

    /**
     * Root path under the given variable name.
     */
    public QPGInventoryPermission(String variable) {
        super(PGInventoryPermission.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path.
     */
    public QPGInventoryPermission(Path<? extends PGInventoryPermission> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Path at the given metadata, typed as PGInventoryPermission.
     */
    public QPGInventoryPermission(PathMetadata metadata) {
        super(PGInventoryPermission.class, metadata);
    }

}
