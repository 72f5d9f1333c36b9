/*
 * Querydsl query type for AbstractExtensiblePersistable, exposing its attrs column as a string
 * path for typed queries. The static instance uses the variable name
 * "abstractExtensiblePersistable". The constructors build the path from a variable name, from an
 * existing path or from raw metadata. The raw Class casts are needed because the entity type is
 * generic.
 */
package com.zenvevia.ncore.model.jpa;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.StringPath;

import java.io.Serializable;

public class QAbstractExtensiblePersistable extends EntityPathBase<AbstractExtensiblePersistable<? extends Serializable>> {

    private static final long serialVersionUID = -334190528L;

    public static final QAbstractExtensiblePersistable abstractExtensiblePersistable = new QAbstractExtensiblePersistable("abstractExtensiblePersistable");

    /**
     * String path for the JSON attrs column, usable in string predicates.
     */
    public final StringPath attrs = createString("attrs");

    public QAbstractExtensiblePersistable(String variable) {
        super((Class) AbstractExtensiblePersistable.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses another path's type and metadata, for example a subclass path viewed as this base.
     */
    public QAbstractExtensiblePersistable(Path<? extends AbstractExtensiblePersistable> path) {
        super((Class) path.getType(), path.getMetadata());
    }

    public QAbstractExtensiblePersistable(PathMetadata metadata) {
        super((Class) AbstractExtensiblePersistable.class, metadata);
    }

}
