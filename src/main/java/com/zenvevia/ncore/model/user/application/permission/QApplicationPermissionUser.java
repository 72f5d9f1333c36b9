package com.zenvevia.ncore.model.user.application.permission;

import com.zenvevia.ncore.model.application.QApplication;
import com.zenvevia.ncore.model.user.QUser;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SimplePath;

import javax.annotation.Generated;

/**
 * QApplicationPermissionUser is a Querydsl query type for ApplicationPermissionUser
 */
@Generated("com.querydsl.codegen.EntitySerializer")
public class QApplicationPermissionUser extends EntityPathBase<ApplicationPermissionUser> {

    private static final long serialVersionUID = 844666830L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QApplicationPermissionUser applicationPermissionUser = new QApplicationPermissionUser("applicationPermissionUser");

    public final QApplication application;

    public final SimplePath<ApplicationPermissionUserPK> id = createSimple("id", ApplicationPermissionUserPK.class);

    public final QUser user;

    public QApplicationPermissionUser(String variable) {
        this(ApplicationPermissionUser.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QApplicationPermissionUser(Path<? extends ApplicationPermissionUser> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QApplicationPermissionUser(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QApplicationPermissionUser(PathMetadata metadata, PathInits inits) {
        this(ApplicationPermissionUser.class, metadata, inits);
    }

    public QApplicationPermissionUser(Class<? extends ApplicationPermissionUser> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.application = inits.isInitialized("application") ? new QApplication(forProperty("application"), inits.get("application")) : null;
        this.user = inits.isInitialized("user") ? new QUser(forProperty("user")) : null;
    }

}
