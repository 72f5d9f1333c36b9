/*
 * Querydsl query type for Sequence that exposes typed paths (allFields, attrs, id, internalId,
 * revision, value) for building type-safe queries. The inherited paths come from the _super
 * QDocument built over this same path, so both refer to one root. Every constructor ends in the
 * last one, which decides whether the nested id path is created.
 */
package com.zenvevia.ncore.mongo.model.sequence;

import com.zenvevia.ncore.model.QDocument;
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

public class QSequence extends EntityPathBase<Sequence> {

    private static final long serialVersionUID = 582265398L;
    
    /**
     * Default init policy that the constructors pass on; the last constructor checks it to decide
     * whether id is built.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root path with the variable name "sequence", usable in queries without constructing a
     * new instance.
     */
    public static final QSequence sequence = new QSequence("sequence");

    public final QDocument _super = new QDocument(this);
    
    public final ListPath<String, StringPath> allFields = this.<String, StringPath>createList("allFields", String.class, StringPath.class, PathInits.DIRECT2);

    public final MapPath<String, Object, SimplePath<Object>> attrs = _super.attrs;

    public final QGId id;

    public final StringPath internalId = _super.internalId;

    public final StringPath revision = _super.revision;

    public final NumberPath<Long> value = createNumber("value", Long.class);

    public QSequence(String variable) {
        this(Sequence.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QSequence(Path<? extends Sequence> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QSequence(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QSequence(PathMetadata metadata, PathInits inits) {
        this(Sequence.class, metadata, inits);
    }

    public QSequence(Class<? extends Sequence> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // When the init policy does not list id, the field stays null, and dereferencing it would
        // throw NullPointerException.
        this.id = inits.isInitialized("id") ? new QGId(forProperty("id")) : null;
    }

}
