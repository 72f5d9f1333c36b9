/*
 * Querydsl query type for the persisted PGInventoryRole entity, with paths for its Long id, name,
 * description and two collections. Unlike QInventoryRole, it also exposes the role's assignments
 * as InventoryAssignment elements. That lets queries join from a stored role to its user
 * assignments as well as to its stored permissions.
 */
package com.zenvevia.ncore.model.role.inventory;

import com.zenvevia.ncore.model.user.InventoryAssignment;
import com.zenvevia.ncore.model.user.QInventoryAssignment;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QPGInventoryRole is a Querydsl query type for PGInventoryRole
 */
public class QPGInventoryRole extends EntityPathBase<PGInventoryRole> {

    /**
     * Serialization id for this path class.
     */
    private static final long serialVersionUID = 986541935L;

    /**
     * Default root path with the variable name "pGInventoryRole".
     */
    public static final QPGInventoryRole pGInventoryRole = new QPGInventoryRole("pGInventoryRole");

    /**
     * List path over the role's assignments, whose elements are QInventoryAssignment.
     * PathInits.DIRECT2 sets how deeply those element paths are initialized.
     */
    public final ListPath<InventoryAssignment, QInventoryAssignment> assignments = this.<InventoryAssignment, QInventoryAssignment>createList("assignments", InventoryAssignment.class, QInventoryAssignment.class, PathInits.DIRECT2);

    public final StringPath description = createString("description");

    /**
     * A numeric path, since the entity stores the id as a Long rather than a GId.
     */
    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath name = createString("name");

    /**
     * List path over stored permissions, whose elements are QPGInventoryPermission, matching the
     * list that PGInventoryRoleConverter fills.
     */
    public final ListPath<PGInventoryPermission, QPGInventoryPermission> permissions = this.<PGInventoryPermission, QPGInventoryPermission>createList("permissions", PGInventoryPermission.class, QPGInventoryPermission.class, PathInits.DIRECT2);

    /**
     * Root path under the given variable name.
     */
    public QPGInventoryRole(String variable) {
        super(PGInventoryRole.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path.
     */
    public QPGInventoryRole(Path<? extends PGInventoryRole> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Path at the given metadata, typed as PGInventoryRole.
     */
    public QPGInventoryRole(PathMetadata metadata) {
        super(PGInventoryRole.class, metadata);
    }

}
