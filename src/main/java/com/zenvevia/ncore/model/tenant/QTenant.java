/*
 * Querydsl path model for Tenant that exposes each persisted attribute as a typed path for
 * predicates and orderings. Scalar fields are plain paths, while provider, application and
 * device-request associations are map, set and list paths whose element models are
 * QTenantAuthenticationProvider, QApplication and QNewDeviceRequest. Inherited fields are reached
 * through the _super model. There is no PathInits constructor, so no field here depends on init
 * settings or can be left null.
 */
package com.zenvevia.ncore.model.tenant;

import com.zenvevia.ncore.model.application.Application;
import com.zenvevia.ncore.model.application.QApplication;
import com.zenvevia.ncore.model.device.NewDeviceRequest;
import com.zenvevia.ncore.model.device.QNewDeviceRequest;
import com.zenvevia.ncore.model.jpa.QAbstractExtensiblePersistable;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SetPath;
import com.querydsl.core.types.dsl.StringPath;

import org.joda.time.DateTime;

/**
 * QTenant is a Querydsl query type for Tenant
 */
public class QTenant extends EntityPathBase<Tenant> {

    private static final long serialVersionUID = 1579969168L;

    public static final QTenant tenant = new QTenant("tenant");

    /**
     * Superclass model bound to this path, so inherited properties such as attrs resolve under the
     * same query variable.
     */
    public final QAbstractExtensiblePersistable _super = new QAbstractExtensiblePersistable(this);

    public final StringPath administrator = createString("administrator");

    public final BooleanPath allowCreateTenants = createBoolean("allowCreateTenants");

    // inherited
    public final StringPath attrs = _super.attrs;

    /**
     * Map keyed by provider type; an entry's value is modeled by QTenantAuthenticationProvider.
     */
    public final MapPath<TenantAuthenticationProviderType, TenantAuthenticationProvider, QTenantAuthenticationProvider> authenticationProviders = this.<TenantAuthenticationProviderType, TenantAuthenticationProvider, QTenantAuthenticationProvider>createMap("authenticationProviders", TenantAuthenticationProviderType.class, TenantAuthenticationProvider.class, QTenantAuthenticationProvider.class);

    public final StringPath companyName = createString("companyName");

    public final StringPath contactName = createString("contactName");

    public final StringPath contactPhone = createString("contactPhone");

    public final DateTimePath<DateTime> dateCreated = createDateTime("dateCreated", DateTime.class);

    public final StringPath domainName = createString("domainName");

    public final StringPath id = createString("id");

    /**
     * DIRECT2 inits are given to the element models of this set and of the two collections below,
     * so those elements are created with their own nested sub-paths initialized.
     */
    public final SetPath<Application, QApplication> marketApplications = this.<Application, QApplication>createSet("marketApplications", Application.class, QApplication.class, PathInits.DIRECT2);

    public final ListPath<NewDeviceRequest, QNewDeviceRequest> newDeviceRequests = this.<NewDeviceRequest, QNewDeviceRequest>createList("newDeviceRequests", NewDeviceRequest.class, QNewDeviceRequest.class, PathInits.DIRECT2);

    public final SetPath<Application, QApplication> ownedApplications = this.<Application, QApplication>createSet("ownedApplications", Application.class, QApplication.class, PathInits.DIRECT2);

    public final StringPath parent = createString("parent");

    public final StringPath status = createString("status");

    public final NumberPath<Long> storageLimitPerDevice = createNumber("storageLimitPerDevice", Long.class);

    public final NumberPath<Long> version = createNumber("version", Long.class);

    /**
     * Root model for the given query variable name, as used by the static tenant instance.
     */
    public QTenant(String variable) {
        super(Tenant.class, PathMetadataFactory.forVariable(variable));
    }

    public QTenant(Path<? extends Tenant> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * QTenantAuthenticationProvider calls this with forProperty("tenant") metadata, so tenant
     * paths render beneath the provider's variable.
     */
    public QTenant(PathMetadata metadata) {
        super(Tenant.class, metadata);
    }

}
