/*
 * Querydsl entity path for ExtensibleEnum with no property paths, since the interface declares
 * only name(), which is not a bean getter.
 */
package com.zenvevia.ncore.model;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;

/**
 * QExtensibleEnum is a Querydsl query type for ExtensibleEnum
 */
public class QExtensibleEnum extends EntityPathBase<ExtensibleEnum> {

    private static final long serialVersionUID = 1908248314L;

    /**
     * Default root variable; the three constructors differ only in how the path metadata is
     * supplied.
     */
    public static final QExtensibleEnum extensibleEnum = new QExtensibleEnum("extensibleEnum");

    public QExtensibleEnum(String variable) {
        super(ExtensibleEnum.class, PathMetadataFactory.forVariable(variable));
    }

    public QExtensibleEnum(Path<? extends ExtensibleEnum> path) {
        super(path.getType(), path.getMetadata());
    }

    public QExtensibleEnum(PathMetadata metadata) {
        super(ExtensibleEnum.class, metadata);
    }

}
