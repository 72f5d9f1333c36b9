/*
 * Querydsl query type for InventoryPermission, exposing one typed path per property, for building
 * predicates and orderings against that model. Paths inherited from Document (allFields, attrs,
 * internalId, revision) are taken from a nested QDocument bound to this path. id, logValue,
 * permission, scope and type are created directly. A shared static instance serves plain queries.
 * The three constructors cover a new variable name, an existing path and raw path metadata.
 */
package com.zenvevia.ncore.model.role.inventory;

import com.zenvevia.ncore.model.QDocument;
import com.zenvevia.ncore.model.acl.Api;
import com.zenvevia.ncore.model.acl.Permission;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QInventoryPermission is a Querydsl query type for InventoryPermission
 */
public class QInventoryPermission extends EntityPathBase<InventoryPermission> {

    /**
     * Serialization id for this path class, as EntityPathBase is serializable.
     */
    private static final long serialVersionUID = 1697932895L;

    /**
     * Default root path with the variable name "inventoryPermission". Build a separate instance
     * through the String constructor when two aliases of this type appear in one query.
     */
    public static final QInventoryPermission inventoryPermission = new QInventoryPermission("inventoryPermission");

    /**
     * Path for the Document superclass built on this same path, so its fields resolve against an
     * InventoryPermission root.
     */
    public final QDocument _super = new QDocument(this);

    /**
     * Reuses the superclass path object, so both references are the same path.
     */
    public final ListPath<String, StringPath> allFields = _super.allFields;

    //inherited
    public final MapPath<String, Object, SimplePath<Object>> attrs = _super.attrs;

    public final SimplePath<GId> id = createSimple("id", GId.class);

    //inherited
    public final StringPath internalId = _super.internalId;

    public final SimplePath<Object> logValue = createSimple("logValue", Object.class);

    /**
     * Enum paths allow comparisons on the Permission and Api values, such as equality or
     * membership.
     */
    public final EnumPath<Permission> permission = createEnum("permission", Permission.class);

    //inherited
    public final StringPath revision = _super.revision;

    public final EnumPath<Api> scope = createEnum("scope", Api.class);

    public final StringPath type = createString("type");

    /**
     * Root path under the given variable name.
     */
    public QInventoryPermission(String variable) {
        super(InventoryPermission.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path, such as one reached through a parent's
     * list.
     */
    public QInventoryPermission(Path<? extends InventoryPermission> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Path at the given metadata, typed as InventoryPermission.
     */
    public QInventoryPermission(PathMetadata metadata) {
        super(InventoryPermission.class, metadata);
    }

}
