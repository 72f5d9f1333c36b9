/*
 * Querydsl query type for Sequence that adds a numeric value path to the document paths inherited
 * from QDocument. All other constructors lead to the three-argument one. It wires the inherited
 * paths from _super and creates id as a QGId only when the PathInits ask for it.
 */
package com.zenvevia.ncore.model;

import com.zenvevia.ncore.mongo.model.sequence.Sequence;
import com.zenvevia.ncore.model.identifier.type.QGId;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSequence is a Querydsl query type for Sequence
 */
public class QSequence extends EntityPathBase<Sequence> {

    private static final long serialVersionUID = 1796855455L;

    /**
     * Default initialisation applied when the caller passes no PathInits.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QSequence sequence = new QSequence("sequence");

    public final QDocument _super;

    public final ListPath<String, StringPath> allFields;

    public final MapPath<String, Object, SimplePath<Object>> attrs;

    /**
     * Typed as QGId rather than QDocument's generic QID, and null when the inits do not initialise
     * "id".
     */
    public final QGId id;

    // inherited
    public final StringPath internalId;

    // inherited
    public final StringPath revision;

    /**
     * A Long-typed path, so numeric comparisons and ordering on the stored value are available.
     */
    public final NumberPath<Long> value = createNumber("value", Long.class);

    @SuppressWarnings({ "all", "rawtypes", "unchecked" })
    public QSequence(String variable) {
        this((Class)Sequence.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    @SuppressWarnings({ "all", "rawtypes", "unchecked" })
    public QSequence(Path<? extends Sequence> path) {
        this((Class)path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QSequence(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QSequence(PathMetadata metadata, PathInits inits) {
        this(Sequence.class, metadata, inits);
    }

    @SuppressWarnings({ "all", "rawtypes", "unchecked" })
    public QSequence(Class<? extends Sequence> type, PathMetadata metadata, PathInits inits) {
        super((Class)type, metadata, inits);
        // _super has to be built before the inherited fields are copied, since they all read from
        // it; id is instead built here so that it gets the narrower QGId type.
        this._super = new QDocument(this);
        this.allFields = _super.allFields;
        this.attrs = _super.attrs;
        this.id = inits.isInitialized("id") ? new QGId(forProperty("id")) : null;
        this.internalId = _super.internalId;
        this.revision = _super.revision;
    }

}
