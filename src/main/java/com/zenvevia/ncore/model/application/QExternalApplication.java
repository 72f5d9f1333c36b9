/*
 * Querydsl query type for ExternalApplication that exposes its own externalUrl path plus the
 * parent application's paths. It takes the parent paths from a QApplication built on the same
 * metadata.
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
 * QExternalApplication is a Querydsl query type for ExternalApplication
 */
public class QExternalApplication extends EntityPathBase<ExternalApplication> {

    private static final long serialVersionUID = 1827333705L;

    /**
     * DIRECT2 is Querydsl's preset for initializing nested entity paths only to a shallow depth,
     * which keeps construction from recursing without end.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root whose paths render under the alias externalApplication, so name becomes
     * externalApplication.name.
     */
    public static final QExternalApplication externalApplication = new QExternalApplication("externalApplication");

    /**
     * Parent-level view of this same path. The inherited fields below are copied from it, so id
     * here and _super.id are the same object.
     */
    public final QApplication _super;

    // inherited
    public final EnumPath<ApplicationAvailability> availability;

    public final StringPath externalUrl = createString("externalUrl");

    // inherited
    public final NumberPath<Long> id;

    // inherited
    public final StringPath key;

    //inherited
    public final SimplePath<Object> logValue;

    // inherited
    public final StringPath name;

    // inherited
    public final QTenant owner;

    // inherited
    public final SetPath<Tenant, QTenant> subscribedTenants;

    // inherited
    public final NumberPath<Long> version;

    public QExternalApplication(String variable) {
        this(ExternalApplication.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    /**
     * Rebuilds a query type over an existing path, keeping its type and metadata and narrowing
     * INITS to what applies at that path's position.
     */
    public QExternalApplication(Path<? extends ExternalApplication> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QExternalApplication(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QExternalApplication(PathMetadata metadata, PathInits inits) {
        this(ExternalApplication.class, metadata, inits);
    }

    /**
     * Every other constructor ends here. super runs first, then the field initializers such as
     * externalUrl, then this body.
     */
    public QExternalApplication(Class<? extends ExternalApplication> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Passing the same type, metadata and inits makes the parent paths resolve under this
        // alias rather than a separate one.
        this._super = new QApplication(type, metadata, inits);
        this.availability = _super.availability;
        this.id = _super.id;
        this.key = _super.key;
        this.logValue = _super.logValue;
        this.name = _super.name;
        this.owner = _super.owner;
        this.subscribedTenants = _super.subscribedTenants;
        this.version = _super.version;
    }

}
