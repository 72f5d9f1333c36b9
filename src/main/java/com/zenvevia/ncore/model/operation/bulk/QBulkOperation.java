/*
 * Querydsl query type for the BulkOperation entity, exposing one typed path per queryable property
 * so queries can refer to them without strings. Properties inherited from the document base come
 * from a QDocument built over this same path, and the nested progress path is created in the last
 * constructor only when the init settings ask for it. Every other constructor funnels into that
 * one, and the static bulkOperation instance serves as the default root alias.
 */
package com.zenvevia.ncore.model.operation.bulk;

import com.zenvevia.ncore.model.QDocument;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

import org.joda.time.DateTime;

public class QBulkOperation extends EntityPathBase<BulkOperation> {

    private static final long serialVersionUID = -518440930L;

    /**
     * Init spec passed to the variable-based constructor and handed to PathInits.getFor by the
     * path and metadata constructors.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QBulkOperation bulkOperation = new QBulkOperation("bulkOperation");

    /**
     * Must be declared before the fields that read from it, since field initializers run in
     * declaration order and attrs, internalId and revision copy its paths.
     */
    public final QDocument _super = new QDocument(this);

    public final ListPath<String, StringPath> allFields = this.<String, StringPath>createList("allFields", String.class, StringPath.class, PathInits.DIRECT2);

    public final MapPath<String, Object, SimplePath<Object>> attrs = _super.attrs;

    public final NumberPath<Long> creationRamp = createNumber("creationRamp", Long.class);

    public final NumberPath<Long> failedParentId = createNumber("failedParentId", Long.class);

    public final StringPath fragment = createString("fragment");

    public final StringPath groupId = createString("groupId");

    /**
     * Unlike the numeric id in QPGBulkOperation, this is a simple path over GId, so it offers
     * equality-style predicates but no numeric comparisons.
     */
    public final SimplePath<GId> id = createSimple("id", GId.class);

    public final StringPath internalId = _super.internalId;

    /**
     * Null when the init settings leave progress uninitialized, so it may only be dereferenced
     * under settings that include it.
     */
    public final QBulkOperationProgress progress;

    public final BooleanPath progressStarted = createBoolean("progressStarted");

    public final StringPath revision = _super.revision;

    public final DateTimePath<DateTime> startDate = createDateTime("startDate", DateTime.class);

    public final EnumPath<BulkOperationStatus> status = createEnum("status", BulkOperationStatus.class);

    public QBulkOperation(String variable) {
        this(BulkOperation.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QBulkOperation(Path<? extends BulkOperation> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QBulkOperation(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QBulkOperation(PathMetadata metadata, PathInits inits) {
        this(BulkOperation.class, metadata, inits);
    }

    public QBulkOperation(Class<? extends BulkOperation> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // forProperty names the child path progress under this path, so progress predicates stay
        // bound to the same root entity.
        this.progress = inits.isInitialized("progress") ? new QBulkOperationProgress(forProperty("progress")) : null;
    }

}
