/*
 * Querydsl query type for the DynamicPropertiesFilter interface; it declares no properties of its
 * own, so it only provides a root path to use as a variable or as a nested path.
 */
package com.zenvevia.ncore.model;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;

/**
 * QDynamicPropertiesFilter is a Querydsl query type for DynamicPropertiesFilter
 */
public class QDynamicPropertiesFilter extends BeanPath<DynamicPropertiesFilter> {

    private static final long serialVersionUID = 1251992140L;

    /**
     * Shared default root named after the type; create a new instance with another variable name
     * when two filters appear in one query.
     */
    public static final QDynamicPropertiesFilter dynamicPropertiesFilter = new QDynamicPropertiesFilter("dynamicPropertiesFilter");

    public QDynamicPropertiesFilter(String variable) {
        super(DynamicPropertiesFilter.class, PathMetadataFactory.forVariable(variable));
    }

    public QDynamicPropertiesFilter(Path<? extends DynamicPropertiesFilter> path) {
        super(path.getType(), path.getMetadata());
    }

    public QDynamicPropertiesFilter(PathMetadata metadata) {
        super(DynamicPropertiesFilter.class, metadata);
    }

}
