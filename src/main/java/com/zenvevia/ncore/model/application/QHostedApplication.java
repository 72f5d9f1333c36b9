/*
 * Querydsl query type for HostedApplication. Beside the parent application paths it adds string
 * paths for the version id, context path, manifest, resource authorization and URL, plus a plugins
 * set path. Parent paths come from a QApplication built on the same metadata, so both views
 * address one entity.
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
 * QHostedApplication is a Querydsl query type for HostedApplication
 */
public class QHostedApplication extends EntityPathBase<HostedApplication> {

    private static final long serialVersionUID = 1001213261L;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root aliased hostedApplication; for example, contextPath on it renders as
     * hostedApplication.contextPath.
     */
    public static final QHostedApplication hostedApplication = new QHostedApplication("hostedApplication");

    /**
     * Parent-level view of the same path; each inherited field below is the identical object taken
     * from it.
     */
    public final QApplication _super;

    // inherited
    public final EnumPath<ApplicationAvailability> availability;

    public final StringPath activeVersionId = createString("activeVersionId");

    public final StringPath contextPath = createString("contextPath");

    // inherited
    public final NumberPath<Long> id;

    // inherited
    public final StringPath key;

    // inherited
    public final SimplePath<Object> logValue;

    public final StringPath manifest = createString("manifest");

    // inherited
    public final StringPath name;

    // inherited
    public final QTenant owner;

    /**
     * A set of Plugin elements queried through QPlugin. QPlugin in turn points back here through
     * its application path, and that path is built only when its inits allow, which bounds the
     * cycle.
     */
    public final SetPath<Plugin, QPlugin> plugins = this.<Plugin, QPlugin>createSet("plugins", Plugin.class, QPlugin.class, PathInits.DIRECT2);

    public final StringPath resourceAuthorization = createString("resourceAuthorization");

    public final StringPath resourceUrl = createString("resourceUrl");

    // inherited
    public final SetPath<Tenant, QTenant> subscribedTenants;

    public final StringPath type = createString("type");

    // inherited
    public final NumberPath<Long> version;

    public QHostedApplication(String variable) {
        this(HostedApplication.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    /**
     * Takes type and metadata from the given path and derives the inits that apply at that path's
     * position.
     */
    public QHostedApplication(Path<? extends HostedApplication> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QHostedApplication(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QHostedApplication(PathMetadata metadata, PathInits inits) {
        this(HostedApplication.class, metadata, inits);
    }

    /**
     * super runs first, then field initializers such as plugins and type, and only then this body
     * fills in the inherited fields.
     */
    public QHostedApplication(Class<? extends HostedApplication> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Sharing metadata and inits keeps the parent's paths under this same alias.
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
