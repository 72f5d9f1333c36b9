/*
 * Querydsl path type for the BulkOperationProgress value nested inside a BulkOperation, holding
 * numeric paths for the total and each counter plus boolean paths for started and allSuccessful.
 * It extends BeanPath rather than EntityPathBase and has no nested paths, so its constructors take
 * no init settings and only bind the type and metadata.
 */
package com.zenvevia.ncore.model.operation.bulk;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.NumberPath;

public class QBulkOperationProgress extends BeanPath<BulkOperationProgress> {

    private static final long serialVersionUID = -661299093L;

    /**
     * Standalone alias; inside queries the instance reached through QBulkOperation.progress is the
     * one tied to the owning entity.
     */
    public static final QBulkOperationProgress bulkOperationProgress = new QBulkOperationProgress("bulkOperationProgress");

    public final NumberPath<Long> all = createNumber("all", Long.class);

    public final BooleanPath allSuccessful = createBoolean("allSuccessful");

    public final NumberPath<Long> executing = createNumber("executing", Long.class);

    public final NumberPath<Long> failed = createNumber("failed", Long.class);

    public final NumberPath<Long> pending = createNumber("pending", Long.class);

    public final BooleanPath started = createBoolean("started");

    public final NumberPath<Long> successful = createNumber("successful", Long.class);

    public QBulkOperationProgress(String variable) {
        super(BulkOperationProgress.class, PathMetadataFactory.forVariable(variable));
    }

    public QBulkOperationProgress(Path<? extends BulkOperationProgress> path) {
        super(path.getType(), path.getMetadata());
    }

    public QBulkOperationProgress(PathMetadata metadata) {
        super(BulkOperationProgress.class, metadata);
    }

}
