/*
 * Querydsl path type for NewDeviceRequest that exposes its string fields and its NewDeviceStatus
 * state for type-checked queries. Inherited properties come from a QAbstractExtensiblePersistable
 * built over this same path. The constructors differ only in how they obtain the path metadata.
 */
package com.zenvevia.ncore.model.device;

import com.zenvevia.ncore.model.jpa.QAbstractExtensiblePersistable;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QNewDeviceRequest is a Querydsl query type for NewDeviceRequest
 */
public class QNewDeviceRequest extends EntityPathBase<NewDeviceRequest> {

    private static final long serialVersionUID = 1572543443L;

    public static final QNewDeviceRequest newDeviceRequest = new QNewDeviceRequest("newDeviceRequest");

    /**
     * Built over this instance, so paths it creates are rooted at the new-device request itself.
     */
    public final QAbstractExtensiblePersistable _super = new QAbstractExtensiblePersistable(this);

    /**
     * The same path object as _super.attrs, so either reference yields the identical expression.
     */
    public final StringPath attrs = _super.attrs;

    public final StringPath groupId = createString("groupId");

    public final StringPath id = createString("id");

    /**
     * Enum-typed path, so comparisons only accept NewDeviceStatus constants.
     */
    public final EnumPath<NewDeviceStatus> status = createEnum("status", NewDeviceStatus.class);

    public final StringPath tenantId = createString("tenantId");

    public final StringPath type = createString("type");

    public QNewDeviceRequest(String variable) {
        super(NewDeviceRequest.class, PathMetadataFactory.forVariable(variable));
    }

    public QNewDeviceRequest(Path<? extends NewDeviceRequest> path) {
        super(path.getType(), path.getMetadata());
    }

    public QNewDeviceRequest(PathMetadata metadata) {
        super(NewDeviceRequest.class, metadata);
    }

}
