/*
 * Querydsl query type for the PGBulkOperation JPA entity, with a path for each of its fields, such
 * as the numeric id, group, start date, ramp, fragment, status and failed parent. As in
 * QBulkOperation, each constructor ends in the three-argument one, which builds the nested
 * progress path only if the init settings include it, and the static pGBulkOperation instance is
 * the default root alias.
 */
package com.zenvevia.ncore.model.operation.bulk;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import org.joda.time.DateTime;

public class QPGBulkOperation extends EntityPathBase<PGBulkOperation> {

    private static final long serialVersionUID = -640120505L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QPGBulkOperation pGBulkOperation = new QPGBulkOperation("pGBulkOperation");

    public final NumberPath<Long> creationRamp = createNumber("creationRamp", Long.class);

    public final NumberPath<Long> failedParentId = createNumber("failedParentId", Long.class);

    public final StringPath fragment = createString("fragment");

    public final StringPath groupId = createString("groupId");

    /**
     * Numeric path, so range and ordering predicates work on the sequence-generated id.
     */
    public final NumberPath<Long> id = createNumber("id", Long.class);

    /**
     * Its nested type exposes only the stored total, so predicates on progress can use
     * progress.all but none of the transient counters.
     */
    public final QPGBulkOperationProgress progress;

    public final BooleanPath progressStarted = createBoolean("progressStarted");

    public final DateTimePath<DateTime> startDate = createDateTime("startDate", DateTime.class);

    public final EnumPath<BulkOperationStatus> status = createEnum("status", BulkOperationStatus.class);

    public QPGBulkOperation(String variable) {
        this(PGBulkOperation.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QPGBulkOperation(Path<? extends PGBulkOperation> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QPGBulkOperation(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QPGBulkOperation(PathMetadata metadata, PathInits inits) {
        this(PGBulkOperation.class, metadata, inits);
    }

    public QPGBulkOperation(Class<? extends PGBulkOperation> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Left null when the given inits exclude progress, so code that builds custom inits must
        // include it before reading progress.
        this.progress = inits.isInitialized("progress") ? new QPGBulkOperationProgress(forProperty("progress")) : null;
    }

}
