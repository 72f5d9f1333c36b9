/*
 * Querydsl path type for MicroserviceMetadata, used as the metadata property of
 * QMicroserviceApplication. It offers list paths for both role lists and a string path for the
 * URL. It holds no entity-typed members, so its constructors take no PathInits.
 */
package com.zenvevia.ncore.model.application;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QMicroserviceMetadata is a Querydsl query type for MicroserviceMetadata
 */
public class QMicroserviceMetadata extends BeanPath<MicroserviceMetadata> {

    private static final long serialVersionUID = -486023044L;

    public static final QMicroserviceMetadata microserviceMetadata = new QMicroserviceMetadata("microserviceMetadata");

    /**
     * Elements are typed as StringPath, so an element reached through the list, such as by any()
     * or get(0), supports string operations like eq or like.
     */
    public final ListPath<String, StringPath> requiredRoles = this.<String, StringPath>createList("requiredRoles", String.class, StringPath.class, PathInits.DIRECT2);

    public final ListPath<String, StringPath> roles = this.<String, StringPath>createList("roles", String.class, StringPath.class, PathInits.DIRECT2);

    public final StringPath url = createString("url");

    public QMicroserviceMetadata(String variable) {
        super(MicroserviceMetadata.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the given path's type and metadata, so expressions render under that path's name.
     */
    public QMicroserviceMetadata(Path<? extends MicroserviceMetadata> path) {
        super(path.getType(), path.getMetadata());
    }

    public QMicroserviceMetadata(PathMetadata metadata) {
        super(MicroserviceMetadata.class, metadata);
    }

}
