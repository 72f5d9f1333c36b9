/*
 * Querydsl query type for ID: name, type and value as string paths plus the inherited dynamic
 * attrs map. QDocument and QSourceableDocument nest it under their id and source properties.
 */
package com.zenvevia.ncore.model;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QID is a Querydsl query type for ID
 */
public class QID extends BeanPath<ID> {

    private static final long serialVersionUID = 827943513L;

    public static final QID iD = new QID("iD");

    /**
     * Building _super from this makes the inherited attrs path resolve under this ID's own path,
     * for example document.id.attrs rather than a separate root.
     */
    public final QAbstractDynamicProperties _super = new QAbstractDynamicProperties(this);

    public final MapPath<String, Object, SimplePath<Object>> attrs = _super.attrs;

    public final StringPath name = createString("name");

    public final StringPath type = createString("type");

    public final StringPath value = createString("value");

    public QID(String variable) {
        super(ID.class, PathMetadataFactory.forVariable(variable));
    }

    public QID(Path<? extends ID> path) {
        super(path.getType(), path.getMetadata());
    }

    public QID(PathMetadata metadata) {
        super(ID.class, metadata);
    }

}
