/*
 * Querydsl path type for the embedded PGBulkOperationProgress, reached as
 * QPGBulkOperation.progress. It offers a path only for the total, the single counter that maps to
 * a column, so the transient per-status counters cannot appear in queries.
 */
package com.zenvevia.ncore.model.operation.bulk;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.NumberPath;

public class QPGBulkOperationProgress extends BeanPath<PGBulkOperationProgress> {

    private static final long serialVersionUID = 141129876L;

    public static final QPGBulkOperationProgress pGBulkOperationProgress = new QPGBulkOperationProgress("pGBulkOperationProgress");

    /**
     * Resolves to the progress_all column through the attribute override on the owning entity.
     */
    public final NumberPath<Long> all = createNumber("all", Long.class);

    public QPGBulkOperationProgress(String variable) {
        super(PGBulkOperationProgress.class, PathMetadataFactory.forVariable(variable));
    }

    public QPGBulkOperationProgress(Path<? extends PGBulkOperationProgress> path) {
        super(path.getType(), path.getMetadata());
    }

    public QPGBulkOperationProgress(PathMetadata metadata) {
        super(PGBulkOperationProgress.class, metadata);
    }

}
