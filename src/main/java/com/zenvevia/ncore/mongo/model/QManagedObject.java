/*
 * Querydsl path type for ManagedObject, used to build type-checked predicates and orderings from
 * property names. The static managedObject instance is the default query root. Each public field
 * is a typed path that hangs under this root. Scalar properties use string, boolean and date-time
 * paths, and collection properties use set or list paths whose elements get their own query types.
 * attrs and id are not created here; they are taken from the QDocument parent path held in _super,
 * so both resolve under the same root as everything else.
 */
package com.zenvevia.ncore.mongo.model;

import com.zenvevia.ncore.model.ID;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SetPath;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QManagedObject is a Querydsl query type for ManagedObject
 */
public class QManagedObject extends EntityPathBase<ManagedObject<? extends ID>> {

    /**
     * Fixed serialization version; changing it breaks reading instances serialized under the old
     * value.
     */
    private static final long serialVersionUID = 1580477030L;

    /**
     * Default root with variable name "managedObject"; a query that needs two independent aliases,
     * such as a self-join, must create a second instance with another name.
     */
    public static final QManagedObject managedObject = new QManagedObject("managedObject");

    /**
     * QDocument built with this path as its parent, so its properties resolve under this root.
     * Field initializers run in textual order, and _super must be declared before attrs and id,
     * which read from it; otherwise those reads would hit a null.
     */
    public final com.zenvevia.ncore.model.QDocument _super = new com.zenvevia.ncore.model.QDocument(this);

    /**
     * Set of nested ManagedObjects whose elements are queried through QManagedObject, with DIRECT2
     * inits for the element paths; assetParents and deviceParents follow the same pattern.
     */
    public final SetPath<ManagedObject<? extends ID>, QManagedObject> additionParents = this.<ManagedObject<? extends ID>, QManagedObject>createSet("additionParents", ManagedObject.class, QManagedObject.class, PathInits.DIRECT2);

    public final ListPath<String, StringPath> allFields = this.<String, StringPath>createList("allFields", String.class, StringPath.class, PathInits.DIRECT2);

    public final BooleanPath applicationArchive = createBoolean("applicationArchive");

    public final SetPath<ManagedObject<? extends ID>, QManagedObject> assetParents = this.<ManagedObject<? extends ID>, QManagedObject>createSet("assetParents", ManagedObject.class, QManagedObject.class, PathInits.DIRECT2);

    /**
     * Shared with the QDocument parent rather than created again, so it is the same path object as
     * _super.attrs.
     */
    public final MapPath<String, Object, SimplePath<Object>> attrs = _super.attrs;

    public final BooleanPath binaryMetadata = createBoolean("binaryMetadata");

    /**
     * Sets of ID values whose elements are queried through QID; childAssets, childDevices and
     * organizations are built the same way.
     */
    public final SetPath<com.zenvevia.ncore.model.ID, com.zenvevia.ncore.model.QID> childAdditions = this.<com.zenvevia.ncore.model.ID, com.zenvevia.ncore.model.QID>createSet("childAdditions", com.zenvevia.ncore.model.ID.class, com.zenvevia.ncore.model.QID.class, PathInits.DIRECT2);

    public final SetPath<com.zenvevia.ncore.model.ID, com.zenvevia.ncore.model.QID> childAssets = this.<com.zenvevia.ncore.model.ID, com.zenvevia.ncore.model.QID>createSet("childAssets", com.zenvevia.ncore.model.ID.class, com.zenvevia.ncore.model.QID.class, PathInits.DIRECT2);

    public final SetPath<com.zenvevia.ncore.model.ID, com.zenvevia.ncore.model.QID> childDevices = this.<com.zenvevia.ncore.model.ID, com.zenvevia.ncore.model.QID>createSet("childDevices", com.zenvevia.ncore.model.ID.class, com.zenvevia.ncore.model.QID.class, PathInits.DIRECT2);

    /**
     * Creation time is exposed twice, as a Joda DateTime path and as a java.util.Date path, under
     * different property names; lastUpdated follows the same pattern.
     */
    public final DateTimePath<org.joda.time.DateTime> creationDateTime = createDateTime("creationDateTime", org.joda.time.DateTime.class);

    public final DateTimePath<java.util.Date> creationTime = createDateTime("creationTime", java.util.Date.class);

    public final BooleanPath device = createBoolean("device");

    public final SetPath<ManagedObject<? extends ID>, QManagedObject> deviceParents = this.<ManagedObject<? extends ID>, QManagedObject>createSet("deviceParents", ManagedObject.class, QManagedObject.class, PathInits.DIRECT2);

    public final BooleanPath dynamicGroup = createBoolean("dynamicGroup");

    public final BooleanPath group = createBoolean("group");

    /**
     * Wraps the QDocument id path in a QID, so id sub-properties resolve under the same property
     * path as _super.id.
     */
    public final com.zenvevia.ncore.model.QID id = new com.zenvevia.ncore.model.QID(_super.id);

    public final StringPath internalId = this.createString("internalId");

    public final DateTimePath<java.util.Date> lastUpdated = createDateTime("lastUpdated", java.util.Date.class);

    public final DateTimePath<org.joda.time.DateTime> lastUpdatedDateTime = createDateTime("lastUpdatedDateTime", org.joda.time.DateTime.class);

    public final StringPath name = createString("name");

    public final BooleanPath organization = createBoolean("organization");

    public final SetPath<com.zenvevia.ncore.model.ID, com.zenvevia.ncore.model.QID> organizations = this.<com.zenvevia.ncore.model.ID, com.zenvevia.ncore.model.QID>createSet("organizations", com.zenvevia.ncore.model.ID.class, com.zenvevia.ncore.model.QID.class, PathInits.DIRECT2);

    public final StringPath owner = createString("owner");

    public final StringPath revision = this.createString("revision");

    public final BooleanPath subgroup = createBoolean("subgroup");

    public final SetPath<String, StringPath> supportedMeasurement = this.<String, StringPath>createSet("supportedMeasurement", String.class, StringPath.class, PathInits.DIRECT2);

    public final SetPath<String, StringPath> supportedMeasurements = this.<String, StringPath>createSet("supportedMeasurements", String.class, StringPath.class, PathInits.DIRECT2);

    public final BooleanPath ticket = createBoolean("ticket");

    public final BooleanPath topGroup = createBoolean("topGroup");

    public final StringPath type = createString("type");

    @SuppressWarnings({"unchecked", "rawtypes"})
    public QManagedObject(String variable) {
        // ManagedObject.class only has the raw type Class<ManagedObject>, so it is cast raw to
        // satisfy the generic Class<ManagedObject<? extends ID>> that the superclass expects.
        super((Class) ManagedObject.class, PathMetadataFactory.forVariable(variable));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public QManagedObject(Path<? extends ManagedObject> path) {
        // Reuses another path's type and metadata, so this instance denotes that same location,
        // for example a property of another entity typed as ManagedObject.
        super((Class) path.getType(), path.getMetadata());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public QManagedObject(PathMetadata metadata) {
        super((Class) ManagedObject.class, metadata);
    }

}
