package com.zenvevia.ncore.mongo.model.event;

import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.dsl.BeanPath;

/**
 * QSeverity is a Querydsl query type for Severity
 */
public class QSeverity extends BeanPath<Severity> {

    /**
     * A path to Severity values inside a query, placed by the metadata.
     */
    public QSeverity(PathMetadata metadata) {
        super(Severity.class, metadata);
    }

}
