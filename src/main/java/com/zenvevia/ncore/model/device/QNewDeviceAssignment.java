/*
 * Querydsl path type for NewDeviceAssignment that exposes groupId and username as string paths for
 * building type-checked queries. It has no nested paths, so each constructor only passes the type
 * and metadata to EntityPathBase.
 */
package com.zenvevia.ncore.model.device;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QNewDeviceAssignment is a Querydsl query type for NewDeviceAssignment
 */
public class QNewDeviceAssignment extends EntityPathBase<NewDeviceAssignment> {

    private static final long serialVersionUID = -872306935L;

    /**
     * Default instance whose query variable is named "newDeviceAssignment"; a query that joins
     * this type twice needs a second instance with its own variable.
     */
    public static final QNewDeviceAssignment newDeviceAssignment = new QNewDeviceAssignment("newDeviceAssignment");

    public final StringPath groupId = createString("groupId");

    public final StringPath username = createString("username");

    public QNewDeviceAssignment(String variable) {
        super(NewDeviceAssignment.class, PathMetadataFactory.forVariable(variable));
    }

    public QNewDeviceAssignment(Path<? extends NewDeviceAssignment> path) {
        // Keeps the given path's own type and metadata, so the new instance refers to the same
        // query node.
        super(path.getType(), path.getMetadata());
    }

    public QNewDeviceAssignment(PathMetadata metadata) {
        super(NewDeviceAssignment.class, metadata);
    }

}
