package com.zenvevia.ncore.model.tenant;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import org.joda.time.DateTime;

/**
 * The Class QTenantUsageStatistics.
 */
public class QTenantUsageStatistics extends EntityPathBase<TenantUsageStatistics> {

    /**
     * The Constant serialVersionUID.
     */
    private static final long serialVersionUID = 1078137076L;

    /**
     * The Constant tenantUsageStatistics.
     */
    public static final QTenantUsageStatistics tenantUsageStatistics = new QTenantUsageStatistics(
            "tenantUsageStatistics");

    /**
     * The day.
     */
    public final DateTimePath<DateTime> day = createDateTime("day", DateTime.class);

    /**
     * The device count.
     */
    public final NumberPath<Long> deviceCount = createNumber("deviceCount", Long.class);

    /**
     * The device request count.
     */
    public final NumberPath<Long> deviceRequestCount = createNumber("deviceRequestCount", Long.class);

    /**
     * The device with children count.
     */
    public final NumberPath<Long> deviceWithChildrenCount = createNumber("deviceWithChildrenCount", Long.class);

    /**
     * The id.
     */
    public final DateTimePath<DateTime> id = createDateTime("id", DateTime.class);

    /**
     * The request count.
     */
    public final NumberPath<Long> requestCount = createNumber("requestCount", Long.class);

    /**
     * The storage size.
     */
    public final StringPath subscribedApplications = createString("subscribedApplications");

    /**
     * The storage size.
     */
    public final NumberPath<Long> storageSize = createNumber("storageSize", Long.class);

    /**
     * Instantiates a new q tenant usage statistics.
     *
     * @param variable
     *            the variable
     */
    public QTenantUsageStatistics(String variable) {
        // Creates a root path under the given alias. The static tenantUsageStatistics instance
        // uses "tenantUsageStatistics"; a query that refers to the entity twice needs two
        // instances with different aliases.
        super(TenantUsageStatistics.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Instantiates a new q tenant usage statistics.
     *
     * @param path
     *            the path
     */
    public QTenantUsageStatistics(Path<? extends TenantUsageStatistics> path) {
        // Takes the type and metadata from an existing path, so the new path keeps that path's
        // alias or parent.
        super(path.getType(), path.getMetadata());
    }

    /**
     * Instantiates a new q tenant usage statistics.
     *
     * @param metadata
     *            the metadata
     */
    public QTenantUsageStatistics(PathMetadata metadata) {
        // For paths whose metadata already names their parent and property, such as nested
        // properties.
        super(TenantUsageStatistics.class, metadata);
    }
}
