/*
 * Querydsl query type for PGTimedTab, exposing its id and expirationDate as typed paths for
 * building predicates such as pGTimedTab.expirationDate.before(now). The static pGTimedTab
 * instance is the default root; the constructors create roots under another variable name, from an
 * existing path or from path metadata.
 */
package com.zenvevia.ncore.model.paypla;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.StringPath;

import org.joda.time.DateTime;

public class QPGTimedTab extends EntityPathBase<PGTimedTab> {

	private static final long serialVersionUID = 216779080L;

	public static final QPGTimedTab pGTimedTab = new QPGTimedTab("pGTimedTab");

	/**
	 * The path name must equal the entity's field name for queries to resolve against it.
	 */
	public final DateTimePath<DateTime> expirationDate = createDateTime("expirationDate", DateTime.class);

	public final StringPath id = createString("id");

	public QPGTimedTab(String variable) {
		super(PGTimedTab.class, PathMetadataFactory.forVariable(variable));
	}

	public QPGTimedTab(Path<? extends PGTimedTab> path) {
		super(path.getType(), path.getMetadata());
	}

	public QPGTimedTab(PathMetadata metadata) {
		super(PGTimedTab.class, metadata);
	}

}
