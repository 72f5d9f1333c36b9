/*
 * Typed paths naming each Connector property, used to build predicates such as
 * connector.status.eq(ConnectorStatus.ACTIVE). Paths for properties declared on the superclass are
 * not created here but taken from a QConfiguration built with the same type, metadata and inits,
 * so both objects point at the same properties. Every constructor ends in the last one, which does
 * that wiring.
 */
package com.zenvevia.ncore.model.configuration;

import com.zenvevia.ncore.model.identifier.type.QGId;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QConnector is a Querydsl query type for Connector
 */
 public class QConnector extends EntityPathBase<Connector> {

	private static final long serialVersionUID = -826993993L;

	/**
	 * Initialization setting used when no other is given; it is also passed to the filters list
	 * path.
	 */
	private static final PathInits INITS = PathInits.DIRECT2;

	/**
	 * Default instance whose variable name is connector.
	 */
	public static final QConnector connector = new QConnector("connector");

	public final QConfiguration _super;

	public final StringPath code = createString("code");

	public final StringPath description = createString("description");

	public final EnumPath<ConnectorStatus> destinationStatus = createEnum("destinationStatus", ConnectorStatus.class);

	/**
	 * Elements of the filters list are queried through QConnectorFilter paths.
	 */
	public final ListPath<ConnectorFilter, QConnectorFilter> filters = this.<ConnectorFilter, QConnectorFilter>createList("filters", ConnectorFilter.class, QConnectorFilter.class, PathInits.DIRECT2);

	//inherited
	public final ListPath<String, StringPath> allFields;

	//inherited
	public final MapPath<String, Object, SimplePath<Object>> attrs;

	//inherited
	public final QGId id;

	public final StringPath instanceUrl = createString("instanceUrl");

	public final StringPath instanceUrlHostPart = createString("instanceUrlHostPart");

	//inherited
	public final StringPath internalId;

	public final StringPath name = createString("name");

	public final StringPath password = createString("password");

	//inherited
	public final StringPath revision;

	public final EnumPath<ConnectorStatus> status = createEnum("status", ConnectorStatus.class);

	public final StringPath suspendReason = createString("suspendReason");

	public final StringPath tenantId = createString("tenantId");

	//inherited
	public final StringPath type;

	public final StringPath username = createString("username");

	public QConnector(String variable) {
		// The raw Class cast lets Connector.class be passed where a Class of a Connector subtype
		// is expected.
		this((Class)Connector.class, PathMetadataFactory.forVariable(variable), INITS);
	}

	public QConnector(Path<? extends Connector> path) {
		// Inits for a nested path are derived from its metadata and the default setting.
		this((Class)path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
	}

	public QConnector(PathMetadata metadata) {
		this(metadata, PathInits.getFor(metadata, INITS));
	}

	public QConnector(PathMetadata metadata, PathInits inits) {
		this((Class)Connector.class, metadata, inits);
	}

	public QConnector(Class<? extends Connector> type, PathMetadata metadata, PathInits inits) {
		super(type, metadata, inits);
		// The inherited fields are final, so they must be assigned here from this QConfiguration
		// instance.
		this._super = new QConfiguration(type, metadata, inits);
		this.allFields = this._super.allFields;
		this.attrs = this._super.attrs;
		this.id = this._super.id;
		this.internalId = this._super.internalId;
		this.revision = this._super.revision;
		this.type = this._super.type;
	}

}
