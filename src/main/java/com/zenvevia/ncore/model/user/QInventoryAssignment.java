/*
 * Gives Querydsl a root path typed to InventoryAssignment; it declares no property paths, so
 * queries built on it address only the entity itself.
 */
package com.zenvevia.ncore.model.user;

import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.dsl.EntityPathBase;

/**
 * QInventoryAssignment is a Querydsl query type for InventoryAssignment
 */
public class QInventoryAssignment extends EntityPathBase<InventoryAssignment> {

    private static final long serialVersionUID = 1L;

    public QInventoryAssignment(PathMetadata metadata) {
        super(InventoryAssignment.class, metadata);
    }

}
