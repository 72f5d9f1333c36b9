package com.zenvevia.ncore.model.user.application.permission;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.NumberPath;

import javax.annotation.Generated;

/**
 * QApplicationPermissionGroupPK is a Querydsl query type for ApplicationPermissionGroupPK
 */
@Generated("com.querydsl.codegen.BeanSerializer")
public class QApplicationPermissionGroupPK extends BeanPath<ApplicationPermissionGroupPK> {

    private static final long serialVersionUID = -303198761L;

    public static final QApplicationPermissionGroupPK applicationPermissionGroupPK = new QApplicationPermissionGroupPK("applicationPermissionGroupPK");

    public final NumberPath<Long> applicationId = createNumber("applicationId", Long.class);

    public final NumberPath<Long> groupId = createNumber("groupId", Long.class);

    public QApplicationPermissionGroupPK(String variable) {
        super(ApplicationPermissionGroupPK.class, PathMetadataFactory.forVariable(variable));
    }

    public QApplicationPermissionGroupPK(Path<? extends ApplicationPermissionGroupPK> path) {
        super(path.getType(), path.getMetadata());
    }

    public QApplicationPermissionGroupPK(PathMetadata metadata) {
        super(ApplicationPermissionGroupPK.class, metadata);
    }

}
