/*
 * Querydsl path type for Guava Optional values that names either a root query variable or a
 * property reached through another path. The present field gives queries a boolean expression for
 * whether the Optional holds a value.
 */
package com.google.common.base;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.BooleanPath;

/**
 * QOptional is a Querydsl bean type
 */
@SuppressWarnings({"unchecked","rawtypes"})
public class QOptional extends BeanPath<Optional<?>> {

    private static final long serialVersionUID = 1576298722L;

    public static final QOptional optional = new QOptional("optional");

    // Field initializers run after the superclass constructor, so the child path is built under
    // whichever metadata the chosen constructor passed in.
    public final BooleanPath present = createBoolean("present");

    public QOptional(String variable) {
        super((Class) Optional.class, PathMetadataFactory.forVariable(variable));
    }

    public QOptional(Path<? extends Optional> path) {
        super((Class) path.getType(), path.getMetadata());
    }

    public QOptional(PathMetadata metadata) {
        super((Class) Optional.class, metadata);
    }

}
