package com.zenvevia.ncore.model.user.application.permission;

import com.zenvevia.ncore.model.application.QApplication;
import com.zenvevia.ncore.model.user.QGroup;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.PathInits;

import javax.annotation.Generated;

/**
 * QApplicationPermissionGroup is a Querydsl query type for ApplicationPermissionGroup
 */
@Generated("com.querydsl.codegen.EntitySerializer")
public class QApplicationPermissionGroup extends EntityPathBase<ApplicationPermissionGroup> {

    private static final long serialVersionUID = 401918684L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QApplicationPermissionGroup applicationPermissionGroup = new QApplicationPermissionGroup("applicationPermissionGroup");

    public final QApplication application;

    public final QGroup group;

    public final QApplicationPermissionGroupPK id;

    public QApplicationPermissionGroup(String variable) {
        this(ApplicationPermissionGroup.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QApplicationPermissionGroup(Path<? extends ApplicationPermissionGroup> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QApplicationPermissionGroup(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QApplicationPermissionGroup(PathMetadata metadata, PathInits inits) {
        this(ApplicationPermissionGroup.class, metadata, inits);
    }

    public QApplicationPermissionGroup(Class<? extends ApplicationPermissionGroup> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.application = inits.isInitialized("application") ? new QApplication(forProperty("application"), inits.get("application")) : null;
        this.group = inits.isInitialized("group") ? new QGroup(forProperty("group")) : null;
        this.id = inits.isInitialized("id") ? new QApplicationPermissionGroupPK(forProperty("id")) : null;
    }

}
