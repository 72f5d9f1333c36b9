/*
 * Querydsl query type for InventoryRole. It gives typed paths for description, id, logSource, name
 * and the permissions list, plus the Document paths inherited through a nested QDocument.
 * Permissions are a list path whose elements are QInventoryPermission, so predicates can reach
 * into individual permission fields. A static instance is the default root, and the three
 * constructors match those of the other query types.
 */
package com.zenvevia.ncore.model.role.inventory;

import com.zenvevia.ncore.model.QDocument;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QInventoryRole is a Querydsl query type for InventoryRole
 */
public class QInventoryRole extends EntityPathBase<InventoryRole> {

    /**
     * Serialization id for this path class.
     */
    private static final long serialVersionUID = -643052282L;

    /**
     * Default root path with the variable name "inventoryRole".
     */
    public static final QInventoryRole inventoryRole = new QInventoryRole("inventoryRole");

    /**
     * Superclass path bound to this root, feeding the inherited fields below.
     */
    public final QDocument _super = new QDocument(this);

    public final ListPath<String, StringPath> allFields = _super.allFields;

    //inherited
    public final MapPath<String, Object, SimplePath<Object>> attrs = _super.attrs;

    public final StringPath description = createString("description");

    public final SimplePath<GId> id = createSimple("id", GId.class);

    //inherited
    public final StringPath internalId = _super.internalId;

    /**
     * Path for a logSource property, typed as Object.
     */
    public final SimplePath<Object> logSource = createSimple("logSource", Object.class);

    public final StringPath name = createString("name");

    /**
     * List path over the role's permissions. Each element is a QInventoryPermission, and
     * PathInits.DIRECT2 controls how deeply those element paths are initialized.
     */
    public final ListPath<InventoryPermission, QInventoryPermission> permissions = this.<InventoryPermission, QInventoryPermission>createList("permissions", InventoryPermission.class, QInventoryPermission.class, PathInits.DIRECT2);

    //inherited
    public final StringPath revision = _super.revision;

    /**
     * Root path under the given variable name.
     */
    public QInventoryRole(String variable) {
        super(InventoryRole.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path.
     */
    public QInventoryRole(Path<? extends InventoryRole> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Path at the given metadata, typed as InventoryRole.
     */
    public QInventoryRole(PathMetadata metadata) {
        super(InventoryRole.class, metadata);
    }

}
