/*
 * Querydsl path type for Change, used to build typed query expressions over change entries: each
 * property has a path of matching kind, and the static change instance serves as a default root
 * variable.
 */
package com.zenvevia.ncore.mongo.model.audit;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

public class QChange extends BeanPath<Change> {

    private static final long serialVersionUID = -141408901L;

    public static final QChange change = new QChange("change");

    public final StringPath attribute = createString("attribute");

    public final EnumPath<Change.Type> changeType = createEnum("changeType", Change.Type.class);

    public final SimplePath<Object> newValue = createSimple("newValue", Object.class);

    public final SimplePath<Object> previousValue = createSimple("previousValue", Object.class);

    public final StringPath type = createString("type");

    public QChange(String variable) {
        super(Change.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies another path's type and metadata, so the new path points at the same place.
     */
    public QChange(Path<? extends Change> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds from given metadata, such as that of a property under another path.
     */
    public QChange(PathMetadata metadata) {
        super(Change.class, metadata);
    }

}
