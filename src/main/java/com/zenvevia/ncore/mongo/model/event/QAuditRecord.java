/*
 * Querydsl query type for AuditRecord, which is queried like an Event with extra audit data. A
 * QEvent over the same metadata and inits supplies the inherited paths. They are copied into
 * fields here, so both names refer to the same path objects. The audit-specific paths are
 * activity, application, user, severity, the set of changes and eventSource. Every constructor
 * ends in the three-argument one.
 */
package com.zenvevia.ncore.mongo.model.event;

import com.zenvevia.ncore.model.QID;
import com.zenvevia.ncore.model.identifier.type.QGId;
import com.zenvevia.ncore.mongo.model.audit.Change;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SetPath;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

import org.joda.time.DateTime;

/**
 * QAuditRecord is a Querydsl query type for AuditRecord
 */
@SuppressWarnings("javadoc")
public class QAuditRecord extends EntityPathBase<AuditRecord> {

    private static final long serialVersionUID = -205895328L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QAuditRecord auditRecord = new QAuditRecord("auditRecord");

    public final QEvent _super;

    public final StringPath activity = createString("activity");

    /**
     * Taken from _super here, whereas QAlarm builds its own allFields path.
     */
    public final ListPath<String, StringPath> allFields;

    public final StringPath application = createString("application");

    public final MapPath<String, Object, SimplePath<Object>> attrs;

    /**
     * Set path whose elements expose QChange paths.
     */
    public final SetPath<Change, com.zenvevia.ncore.mongo.model.audit.QChange> changes = this.<Change, com.zenvevia.ncore.mongo.model.audit.QChange>createSet("changes", Change.class, com.zenvevia.ncore.mongo.model.audit.QChange.class, PathInits.DIRECT2);

    public final DateTimePath<DateTime> creationDateTime;

    public final DateTimePath<java.util.Date> creationTime;

    public final DateTimePath<DateTime> dateTime;

    /**
     * A second ID path besides source. It exists only when the inits ask for it.
     */
    public final QID eventSource;

    public final QGId id;

    public final StringPath internalId;

    public final SimplePath<Object> logSource;

    public final StringPath revision;

    public final com.zenvevia.ncore.mongo.model.event.QSeverity severity = new com.zenvevia.ncore.mongo.model.event.QSeverity(forProperty("severity"));

    public final QID source;

    public final StringPath text;

    public final DateTimePath<java.util.Date> time;

    public final StringPath type;

    public final StringPath user = createString("user");

    public QAuditRecord(String variable) {
        this(AuditRecord.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QAuditRecord(Path<? extends AuditRecord> path) {
        // Keeps the concrete type of the given path and derives nested inits from INITS.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QAuditRecord(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QAuditRecord(PathMetadata metadata, PathInits inits) {
        this(AuditRecord.class, metadata, inits);
    }

    public QAuditRecord(Class<? extends AuditRecord> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Built first because every later assignment except eventSource reads from it.
        this._super = new QEvent(type, metadata, inits);
        this.allFields = _super.allFields;
        this.attrs = _super.attrs;
        this.creationDateTime = _super.creationDateTime;
        this.creationTime = _super.creationTime;
        this.dateTime = _super.dateTime;
        // Null unless the inits mark "eventSource" as initialized, so callers must allow for a
        // null path.
        this.eventSource = inits.isInitialized("eventSource") ? new QID(forProperty("eventSource")) : null;
        this.id = _super.id;
        this.internalId = _super.internalId;
        this.logSource = _super.logSource;
        this.revision = _super.revision;
        this.source = _super.source;
        this.text = _super.text;
        this.time = _super.time;
        this.type = _super.type;
    }

}
