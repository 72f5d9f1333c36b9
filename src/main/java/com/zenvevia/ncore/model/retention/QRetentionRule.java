/*
 * Exposes the retention document's properties as Querydsl paths for building queries with type
 * checking. Fields inherited from the base document type are taken from the embedded _super query
 * object. The rule's own fields, including the two derived flags, are created here. The id path is
 * itself a nested query type, built only when the path inits ask for it.
 */
package com.zenvevia.ncore.model.retention;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QRetentionRule is a Querydsl query type for RetentionRule
 */
public class QRetentionRule extends EntityPathBase<RetentionRule> {

    private static final long serialVersionUID = -773449268L;

    /**
     * Initializes direct nested paths, so a root built from a variable name gets a non-null id
     * path.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QRetentionRule retentionRule = new QRetentionRule("retentionRule");

    /**
     * Query object for the parent document type, built over this same path so the inherited fields
     * share this root.
     */
    public final com.zenvevia.ncore.model.QDocument _super = new com.zenvevia.ncore.model.QDocument(this);

    public final ListPath<String, StringPath> allFields = _super.allFields;

    // inherited
    public final MapPath<String, Object, SimplePath<Object>> attrs = _super.attrs;

    public final EnumPath<RetentionDataType> dataType = createEnum("dataType", RetentionDataType.class);

    public final BooleanPath editable = createBoolean("editable");

    public final BooleanPath forAllCollections = createBoolean("forAllCollections");

    public final BooleanPath forAllDocumentsInCollection = createBoolean("forAllDocumentsInCollection");

    public final StringPath fragmentType = createString("fragmentType");

    // inherited
    public final com.zenvevia.ncore.model.identifier.type.QGId id;

    public final StringPath internalId = _super.internalId;

    public final NumberPath<Long> maximumAge = createNumber("maximumAge", Long.class);

    public final StringPath revision = _super.revision;

    public final StringPath source = createString("source");

    public final StringPath type = createString("type");

    public QRetentionRule(String variable) {
        this(RetentionRule.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QRetentionRule(Path<? extends RetentionRule> path) {
        // Derives inits for this path's position from the defaults, so a deeply nested path may
        // leave id uninitialized.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QRetentionRule(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QRetentionRule(PathMetadata metadata, PathInits inits) {
        this(RetentionRule.class, metadata, inits);
    }

    public QRetentionRule(Class<? extends RetentionRule> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Builds the nested id path only when the inits request it; otherwise id stays null and
        // cannot be navigated.
        this.id = inits.isInitialized("id") ? new com.zenvevia.ncore.model.identifier.type.QGId(forProperty("id")) : null;
    }

}
