/*
 * Querydsl query type for Alarm, used to build type-safe predicates and paths over alarm
 * documents. Event's properties come from a QEvent built on the same metadata and inits. Its path
 * objects are copied into the matching fields, so alarm.text and alarm._super.text are the same
 * path. Alarm-specific paths (count, first occurrence, history, severity, status) are created
 * here. Every constructor ends in the three-argument one, which must build the QEvent before
 * copying from it.
 */
package com.zenvevia.ncore.mongo.model.event;

import com.zenvevia.ncore.model.QID;
import com.zenvevia.ncore.model.identifier.type.QGId;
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
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

import org.joda.time.DateTime;

/**
 * QAlarm is a Querydsl query type for Alarm
 */
@SuppressWarnings("javadoc")
public class QAlarm extends EntityPathBase<Alarm> {

    private static final long serialVersionUID = -1869484379L;

    /**
     * The init depth used when a caller does not supply its own PathInits.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root instance with the variable name "alarm".
     */
    public static final QAlarm alarm = new QAlarm("alarm");

    public final QEvent _super;

    /**
     * Built here instead of taken from _super, unlike the other inherited paths.
     */
    public final ListPath<String, StringPath> allFields = this.<String, StringPath>createList("allFields", String.class, StringPath.class, PathInits.DIRECT2);

    public final MapPath<String, Object, SimplePath<Object>> attrs;

    public final NumberPath<Long> count = createNumber("count", Long.class);

    public final DateTimePath<DateTime> creationDateTime;

    public final DateTimePath<java.util.Date> creationTime;

    public final DateTimePath<DateTime> dateTime;

    public final BooleanPath firstOccurrence = createBoolean("firstOccurrence");

    public final DateTimePath<DateTime> firstOccurrenceDateTime = createDateTime("firstOccurrenceDateTime", DateTime.class);

    public final DateTimePath<java.util.Date> firstOccurrenceTime = createDateTime("firstOccurrenceTime", java.util.Date.class);

    /**
     * Each element is typed as QAuditRecord, so list entries expose the audit record's paths.
     */
    public final ListPath<AuditRecord, com.zenvevia.ncore.mongo.model.event.QAuditRecord> history = this.<AuditRecord, com.zenvevia.ncore.mongo.model.event.QAuditRecord>createList("history", AuditRecord.class, com.zenvevia.ncore.mongo.model.event.QAuditRecord.class, PathInits.DIRECT2);

    /**
     * Copied from QEvent, which leaves it null unless the inits mark "id" as initialized.
     */
    public final QGId id;

    public final StringPath internalId;

    public final SimplePath<Object> logSource;

    public final StringPath revision;

    /**
     * Severity and status are built as children of this path through forProperty, so they resolve
     * as properties of the alarm.
     */
    public final com.zenvevia.ncore.mongo.model.event.QSeverity severity = new com.zenvevia.ncore.mongo.model.event.QSeverity(forProperty("severity"));

    public final QID source;

    public final com.zenvevia.ncore.mongo.model.event.QAlarmStatus status = new com.zenvevia.ncore.mongo.model.event.QAlarmStatus(forProperty("status"));

    public final StringPath text;

    public final DateTimePath<java.util.Date> time;

    public final StringPath type;

    public QAlarm(String variable) {
        this(Alarm.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QAlarm(Path<? extends Alarm> path) {
        // Uses the given path's own type, which keeps a subclass type, and derives inits for this
        // nested position from INITS.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QAlarm(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QAlarm(PathMetadata metadata, PathInits inits) {
        this(Alarm.class, metadata, inits);
    }

    public QAlarm(Class<? extends Alarm> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Must run before the assignments below, which read its fields. Field initializers such as
        // count have already run after the super call.
        this._super = new QEvent(type, metadata, inits);
        this.attrs = _super.attrs;
        this.creationDateTime = _super.creationDateTime;
        this.creationTime = _super.creationTime;
        this.dateTime = _super.dateTime;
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
