/*
 * Querydsl path type for ManagedObjectUpdate. It exposes the updates, increments and add-to-set
 * maps, each next to a set of key names, plus inherited document properties taken from a QDocument
 * parent path. Every constructor chains into the three-argument one. That constructor decides from
 * the PathInits whether the nested id path is built or left null.
 */
package com.zenvevia.ncore.mongo.model;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SetPath;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QManagedObjectUpdate is a Querydsl query type for ManagedObjectUpdate
 */
public class QManagedObjectUpdate extends EntityPathBase<ManagedObjectUpdate> {

    private static final long serialVersionUID = 1477274319L;

    /**
     * Default inits for instances built from a variable name; the final constructor checks them
     * for "id".
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default query root named "managedObject Update" is not used; the name is
     * "managedObjectUpdate", and a second alias needs a new instance.
     */
    public static final QManagedObjectUpdate managedObjectUpdate = new QManagedObjectUpdate("managedObjectUpdate");

    /**
     * Must stay above allFields, attrs, internalId and revision, because those field initializers
     * read from _super and run in declaration order.
     */
    public final com.zenvevia.ncore.model.QDocument _super = new com.zenvevia.ncore.model.QDocument(this);

    public final SetPath<String, StringPath> addToSetKeySet = this.<String, StringPath>createSet("addToSetKeySet", String.class, StringPath.class, PathInits.DIRECT2);

    public final MapPath<String, Object, SimplePath<Object>> addToSets = this.<String, Object, SimplePath<Object>>createMap("addToSets", String.class, Object.class, SimplePath.class);

    public final ListPath<String, StringPath> allFields = _super.allFields;

    public final MapPath<String, Object, SimplePath<Object>> attrs = _super.attrs;

    /**
     * Final, but null whenever the inits passed in do not report "id" as initialized, so callers
     * of nested instances must expect null before dereferencing it.
     */
    public final com.zenvevia.ncore.model.identifier.type.QGId id;

    public final SetPath<String, StringPath> incrementKeySet = this.<String, StringPath>createSet("incrementKeySet", String.class, StringPath.class, PathInits.DIRECT2);

    public final MapPath<String, Object, SimplePath<Object>> increments = this.<String, Object, SimplePath<Object>>createMap("increments", String.class, Object.class, SimplePath.class);

    public final StringPath internalId = _super.internalId;

    public final DateTimePath<org.joda.time.DateTime> lastUpdated = createDateTime("lastUpdated", org.joda.time.DateTime.class);

    public final StringPath revision = _super.revision;

    public final SetPath<String, StringPath> updateKeySet = this.<String, StringPath>createSet("updateKeySet", String.class, StringPath.class, PathInits.DIRECT2);

    public final MapPath<String, Object, SimplePath<Object>> updates = this.<String, Object, SimplePath<Object>>createMap("updates", String.class, Object.class, SimplePath.class);

    public QManagedObjectUpdate(String variable) {
        this(ManagedObjectUpdate.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QManagedObjectUpdate(Path<? extends ManagedObjectUpdate> path) {
        // PathInits.getFor picks the inits for this path's position, so an instance made from a
        // nested path can get narrower inits than INITS, and its id may then be null.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QManagedObjectUpdate(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QManagedObjectUpdate(PathMetadata metadata, PathInits inits) {
        this(ManagedObjectUpdate.class, metadata, inits);
    }

    public QManagedObjectUpdate(Class<? extends ManagedObjectUpdate> type, PathMetadata metadata, PathInits inits) {
        // The superclass must be set up first, because forProperty below builds the child path
        // from this instance's metadata.
        super(type, metadata, inits);
        // Builds id as the "id" child of this path, typed as QGId, only when the inits allow it.
        this.id = inits.isInitialized("id") ? new com.zenvevia.ncore.model.identifier.type.QGId(forProperty("id")) : null;
    }

}
