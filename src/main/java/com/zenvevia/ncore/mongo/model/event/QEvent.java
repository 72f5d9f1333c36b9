/*
 * Querydsl query type for Event and the base that QAlarm and QAuditRecord build on. The attrs and
 * source paths come from a QSourceableDocument built over the same metadata. The other paths are
 * created here and named after Event's bean properties, so the Date getters (time, creationTime)
 * and the DateTime getters (dateTime, creationDateTime) each get a path. Subtypes pass their own
 * class and metadata through the three-argument constructor to reuse these paths.
 */
package com.zenvevia.ncore.mongo.model.event;

import com.zenvevia.ncore.model.QID;
import com.zenvevia.ncore.model.QSourceableDocument;
import com.zenvevia.ncore.model.identifier.type.QGId;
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

import org.joda.time.DateTime;

/**
 * QEvent is a Querydsl query type for Event
 */
@SuppressWarnings("javadoc")
public class QEvent extends EntityPathBase<Event> {

	private static final long serialVersionUID = -1865488658L;

	private static final PathInits INITS = PathInits.DIRECT2;

	public static final QEvent event = new QEvent("event");

	public final QSourceableDocument _super;

	/**
	 * Path for the getAllFields property, created with its own DIRECT2 inits.
	 */
	public final ListPath<String, StringPath> allFields = this.<String, StringPath>createList("allFields", String.class,
			StringPath.class, PathInits.DIRECT2);

	public final MapPath<String, Object, SimplePath<Object>> attrs;

	public final DateTimePath<DateTime> creationDateTime;

	public final DateTimePath<java.util.Date> creationTime;

	public final DateTimePath<DateTime> dateTime;

	public final QGId id;

	public final StringPath internalId;

	public final SimplePath<Object> logSource;

	public final StringPath revision;

	public final QID source;

	public final StringPath text;

	public final DateTimePath<java.util.Date> time;

	public final StringPath type;

	public QEvent(String variable) {
		this(Event.class, PathMetadataFactory.forVariable(variable), INITS);
	}

	public QEvent(Path<? extends Event> path) {
		this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
	}

	public QEvent(PathMetadata metadata) {
		this(metadata, PathInits.getFor(metadata, INITS));
	}

	public QEvent(PathMetadata metadata, PathInits inits) {
		this(Event.class, metadata, inits);
	}

	public QEvent(Class<? extends Event> type, PathMetadata metadata, PathInits inits) {
		super(type, metadata, inits);
		// Must come before the attrs and source assignments, which read from it.
		this._super = new QSourceableDocument(type, metadata, inits);
		this.attrs = _super.attrs;
		this.creationDateTime = createDateTime("creationDateTime", DateTime.class);
		this.creationTime = createDateTime("creationTime", java.util.Date.class);
		this.dateTime = createDateTime("dateTime", DateTime.class);
		// Null unless the inits mark "id" as initialized. Subtypes copy that null through
		// unchanged.
		this.id = inits.isInitialized("id") ? new QGId(forProperty("id")) : null;
		this.internalId = createString("internalId");
		this.logSource = createSimple("logSource", Object.class);
		this.revision = createString("revision");
		this.source = _super.source;
		this.text = createString("text");
		// Property path named "time", not the Meta.time value "time.date".
		this.time = createDateTime("time", java.util.Date.class);
		this.type = createString("type");
	}

}
