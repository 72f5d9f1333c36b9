/*
 * Querydsl path type for Guava Predicate values. The static instance gives queries a ready-made
 * root variable, and the other constructors attach a predicate path below an existing path or
 * metadata.
 */
package com.google.common.base;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;

/**
 * QPredicate is a Querydsl bean type
 */
@SuppressWarnings({"unchecked","rawtypes"})
public class QPredicate extends BeanPath<Predicate<?>> {

    private static final long serialVersionUID = -1572848523L;

    public final static QPredicate predicate = new QPredicate("predicate");

    public QPredicate(String variable) {
        super((Class) Predicate.class, PathMetadataFactory.forVariable(variable));
    }

    // Takes the runtime type from the given path instead of Predicate.class, so a subtype stays
    // recorded.
    public QPredicate(Path<? extends Predicate> path) {
        super((Class) path.getType(), path.getMetadata());
    }

    public QPredicate(PathMetadata metadata) {
        super((Class) Predicate.class, metadata);
    }

}
