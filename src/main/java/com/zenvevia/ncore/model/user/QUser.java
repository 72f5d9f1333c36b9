package com.zenvevia.ncore.model.user;

import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.dsl.EntityPathBase;

/**
 * QUser is a Querydsl query type for User
 */
public class QUser extends EntityPathBase<User> {

    private static final long serialVersionUID = 1L;

    /**
     * A query path over User entities, placed by the given metadata.
     */
    public QUser(PathMetadata metadata) {
        super(User.class, metadata);
    }

}
