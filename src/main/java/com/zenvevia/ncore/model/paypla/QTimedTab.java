/*
 * Querydsl query type for TimedTab. Paths for fields inherited from Document come from the _super
 * QDocument, built with this as its parent, so allFields, attrs, internalId and revision resolve
 * under the same root as expirationDate and id, which are created directly here.
 */
package com.zenvevia.ncore.model.paypla;

import com.zenvevia.ncore.model.QDocument;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

import org.joda.time.DateTime;

public class QTimedTab extends EntityPathBase<TimedTab> {

	private static final long serialVersionUID = -809771247L;

	public static final QTimedTab timedTab = new QTimedTab("timedTab");

	/**
	 * Field initializers run in declaration order, so _super must stay above the fields that read
	 * from it or they would be set to null.
	 */
	public final QDocument _super = new QDocument(this);

	public final ListPath<String, StringPath> allFields = _super.allFields;

	public final MapPath<String, Object, SimplePath<Object>> attrs = _super.attrs;

	public final DateTimePath<DateTime> expirationDate = createDateTime("expirationDate", DateTime.class);

	/**
	 * A SimplePath over GId offers general operations such as eq, in and isNull but no string
	 * operations.
	 */
	public final SimplePath<GId> id = createSimple("id", GId.class);

	public final StringPath internalId = _super.internalId;

	public final StringPath revision = _super.revision;

	public QTimedTab(String variable) {
		super(TimedTab.class, PathMetadataFactory.forVariable(variable));
	}

	public QTimedTab(Path<? extends TimedTab> path) {
		super(path.getType(), path.getMetadata());
	}

	public QTimedTab(PathMetadata metadata) {
		super(TimedTab.class, metadata);
	}

}
