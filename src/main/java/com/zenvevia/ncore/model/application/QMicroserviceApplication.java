/*
 * Querydsl query type for MicroserviceApplication. It adds context path, manifest and an embedded
 * metadata path to the parent application paths, which come from a QApplication sharing this
 * path's metadata. Unlike the other fields, metadata exists only when the inits passed in allow
 * it.
 */
package com.zenvevia.ncore.model.application;

import com.zenvevia.ncore.model.tenant.QTenant;
import com.zenvevia.ncore.model.tenant.Tenant;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SetPath;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QMicroserviceApplication is a Querydsl query type for MicroserviceApplication
 */
public class QMicroserviceApplication extends EntityPathBase<MicroserviceApplication> {

    private static final long serialVersionUID = -2036956957L;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root aliased microserviceApplication, whose INITS cover metadata, so metadata is
     * non-null on it.
     */
    public static final QMicroserviceApplication microserviceApplication = new QMicroserviceApplication("microserviceApplication");

    /**
     * Parent-level view over the same metadata; the inherited fields are copied from it by
     * reference.
     */
    public final QApplication _super;

    // inherited
    public final EnumPath<ApplicationAvailability> availability;

    public final StringPath contextPath = createString("contextPath");

    // inherited
    public final NumberPath<Long> id;

    // inherited
    public final StringPath key;

    //inherited
    public final SimplePath<Object> logValue;

    /**
     * Null when built with inits that leave metadata out, so a chain such as metadata.url would
     * throw a NullPointerException there.
     */
    public final QMicroserviceMetadata metadata;

    public final StringPath microserviceManifest = createString("microserviceManifest");

    // inherited
    public final StringPath name;

    // inherited
    public final QTenant owner;

    // inherited
    public final SetPath<Tenant, QTenant> subscribedTenants;

    // inherited
    public final NumberPath<Long> version;

    public QMicroserviceApplication(String variable) {
        this(MicroserviceApplication.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QMicroserviceApplication(Path<? extends MicroserviceApplication> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QMicroserviceApplication(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QMicroserviceApplication(PathMetadata metadata, PathInits inits) {
        this(MicroserviceApplication.class, metadata, inits);
    }

    /**
     * Every constructor ends here; super and the field initializers run before this body.
     */
    public QMicroserviceApplication(Class<? extends MicroserviceApplication> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this._super = new QApplication(type, metadata, inits);
        this.availability = _super.availability;
        this.id = _super.id;
        this.key = _super.key;
        this.logValue = _super.logValue;
        // forProperty nests the path under this one, so metadata.requiredRoles on the shared root
        // renders as microserviceApplication.metadata.requiredRoles.
        this.metadata = inits.isInitialized("metadata") ? new QMicroserviceMetadata(forProperty("metadata")) : null;
        this.name = _super.name;
        this.owner = _super.owner;
        this.subscribedTenants = _super.subscribedTenants;
        this.version = _super.version;
    }

}
