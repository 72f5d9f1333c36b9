/*
 * Querydsl query type for AbstractDynamicProperties that exposes its attrs map as a path, so
 * queries can address dynamic properties by key. A shared static instance serves as the default
 * root variable, and the constructors let other query types embed it under their own path.
 */
package com.zenvevia.ncore.model;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.SimplePath;

/**
 * QAbstractDynamicProperties is a Querydsl query type for AbstractDynamicProperties
 */
public class QAbstractDynamicProperties extends BeanPath<AbstractDynamicProperties> {

    private static final long serialVersionUID = 223188914L;

    public static final QAbstractDynamicProperties abstractDynamicProperties = new QAbstractDynamicProperties("abstractDynamicProperties");

    /**
     * Keys are String and values are untyped Object, so comparisons on map entries are not
     * type-checked.
     */
    public final MapPath<String, Object, SimplePath<Object>> attrs = this.<String, Object, SimplePath<Object>>createMap("attrs", String.class, Object.class, SimplePath.class);

    public QAbstractDynamicProperties(String variable) {
        super(AbstractDynamicProperties.class, PathMetadataFactory.forVariable(variable));
    }

    public QAbstractDynamicProperties(Path<? extends AbstractDynamicProperties> path) {
        super(path.getType(), path.getMetadata());
    }

    public QAbstractDynamicProperties(PathMetadata metadata) {
        super(AbstractDynamicProperties.class, metadata);
    }

}
