package com.zenvevia.ncore.model.user;

import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.dsl.EntityPathBase;

/**
 * QGroup is a Querydsl query type for Group
 */
public class QGroup extends EntityPathBase<Group> {

    private static final long serialVersionUID = 1L;

    /**
     * The metadata places and names this path; its entity type is always Group.
     */
    public QGroup(PathMetadata metadata) {
        super(Group.class, metadata);
    }

}
