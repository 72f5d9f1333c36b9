/*
 * A Querydsl path type for Application, so queries can refer to its fields in a type-safe way.
 * Simple paths are created eagerly from field names. The owner path is created only when the
 * PathInits passed in ask for it, which keeps deeply nested path graphs from being built up front.
 */
package com.zenvevia.ncore.model.application;

import com.zenvevia.ncore.model.tenant.QTenant;
import com.zenvevia.ncore.model.tenant.Tenant;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SetPath;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QApplication is a Querydsl query type for Application
 */
public class QApplication extends EntityPathBase<Application> {

    private static final long serialVersionUID = 1L;

    public final EnumPath<ApplicationAvailability> availability = createEnum("availability", ApplicationAvailability.class);

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath key = createString("key");

    public final SimplePath<Object> logValue = createSimple("logValue", Object.class);

    public final StringPath name = createString("name");

    /**
     * Null unless the "owner" property was initialized; using owner.someField without that fails
     * with a NullPointerException.
     */
    public final QTenant owner;

    /**
     * DIRECT2 initializes the tenant path used for each set element, so its direct properties can
     * be reached in queries.
     */
    public final SetPath<Tenant, QTenant> subscribedTenants = this.<Tenant, QTenant>createSet("subscribedTenants", Tenant.class, QTenant.class, PathInits.DIRECT2);

    public final NumberPath<Long> version = createNumber("version", Long.class);

    /**
     * Uses Application itself as the path type; the other constructor exists so subclass query
     * types can pass their own entity class.
     */
    public QApplication(PathMetadata metadata, PathInits inits) {
        this(Application.class, metadata, inits);
    }

    public QApplication(Class<? extends Application> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.owner = inits.isInitialized("owner") ? new QTenant(forProperty("owner")) : null;
    }

}
