package com.zenvevia.ncore.model.identifier.type;

import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.dsl.BeanPath;

/**
 * QGId is a Querydsl query type for GId
 */
public class QGId extends BeanPath<GId> {

    private static final long serialVersionUID = 1L;

    /**
     * Declares no property paths; GId is addressed only as a whole.
     */
    public QGId(PathMetadata metadata) {
        super(GId.class, metadata);
    }

}
