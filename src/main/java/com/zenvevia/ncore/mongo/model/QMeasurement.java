/*
 * Querydsl path type for Measurement. Unlike the other query types, its QSourceableDocument parent
 * is built inside the constructor from the same type, metadata and inits. That ordering forces
 * attrs and source to be assigned there as well. The nested id path is built only when the given
 * inits report "id" as initialized; otherwise it stays null.
 */
package com.zenvevia.ncore.mongo.model;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QMeasurement is a Querydsl query type for Measurement
 */
public class QMeasurement extends EntityPathBase<Measurement> {

    private static final long serialVersionUID = -1014995868L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QMeasurement measurement = new QMeasurement("measurement");

    /**
     * Assigned in the constructor rather than by an initializer, because building it needs the
     * constructor's type, metadata and inits.
     */
    public final com.zenvevia.ncore.model.QSourceableDocument _super;

    public final ListPath<String, StringPath> allFields = this.<String, StringPath>createList("allFields", String.class, StringPath.class, PathInits.DIRECT2);

    /**
     * Left unassigned here because it is copied from _super, which only exists after the
     * constructor has run.
     */
    public final MapPath<String, Object, SimplePath<Object>> attrs;

    public final DateTimePath<org.joda.time.DateTime> dateTime = createDateTime("dateTime", org.joda.time.DateTime.class);

    public final com.zenvevia.ncore.model.identifier.type.QGId id;

    public final StringPath internalId = createString("internalId");

    public final StringPath revision = createString("revision");

    public final com.zenvevia.ncore.model.QID source;

    public final DateTimePath<java.util.Date> time = createDateTime("time", java.util.Date.class);

    public final StringPath type = createString("type");

    public QMeasurement(String variable) {
        this(Measurement.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QMeasurement(Path<? extends Measurement> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QMeasurement(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QMeasurement(PathMetadata metadata, PathInits inits) {
        this(Measurement.class, metadata, inits);
    }

    public QMeasurement(Class<? extends Measurement> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Built over the same metadata as this instance, not as a child, so its paths denote the
        // same locations as this instance's own properties.
        this._super = new com.zenvevia.ncore.model.QSourceableDocument(type, metadata, inits);
        // Must come after _super is assigned; reading _super earlier would hit a null. Source
        // below relies on the same order.
        this.attrs = _super.attrs;
        // Null when the inits do not cover "id", as for some nested instances created through
        // PathInits.getFor.
        this.id = inits.isInitialized("id") ? new com.zenvevia.ncore.model.identifier.type.QGId(forProperty("id")) : null;
        this.source = _super.source;
    }

}
