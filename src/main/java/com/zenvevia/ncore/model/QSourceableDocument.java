/*
 * Querydsl query type for SourceableDocument: the Document paths plus a source ID path. The
 * constructors lead to the three-argument one. It copies the inherited paths from a QDocument
 * built on this path, wraps the inherited id in a new QID, and creates source only if the
 * PathInits initialise it, leaving it null otherwise.
 */
package com.zenvevia.ncore.model;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSourceableDocument is a Querydsl query type for SourceableDocument
 */
public class QSourceableDocument extends EntityPathBase<SourceableDocument<? extends ID>> {

    private static final long serialVersionUID = 930335118L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QSourceableDocument sourceableDocument = new QSourceableDocument("sourceableDocument");

    public final QDocument _super;

    public final ListPath<String, StringPath> allFields;

    public final MapPath<String, Object, SimplePath<Object>> attrs;

    // inherited
    public final com.zenvevia.ncore.model.QID id;

    // inherited
    public final StringPath internalId;

    // inherited
    public final StringPath revision;

    /**
     * May be null, so a caller that builds this path with inits that exclude "source" must not
     * dereference it.
     */
    public final com.zenvevia.ncore.model.QID source;

    @SuppressWarnings({ "all", "rawtypes", "unchecked" })
    public QSourceableDocument(String variable) {
        // The raw Class cast is needed because SourceableDocument is generic; the suppression
        // covers the unchecked conversion.
        this((Class)SourceableDocument.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    @SuppressWarnings({ "all", "rawtypes", "unchecked" })
    public QSourceableDocument(Path<? extends SourceableDocument> path) {
        this((Class)path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QSourceableDocument(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    @SuppressWarnings({ "all", "rawtypes", "unchecked" })
    public QSourceableDocument(PathMetadata metadata, PathInits inits) {
        this((Class)SourceableDocument.class, metadata, inits);
    }

    @SuppressWarnings({ "all", "rawtypes", "unchecked" })
    public QSourceableDocument(Class<? extends SourceableDocument<? extends ID>> type, PathMetadata metadata, PathInits inits) {
        super((Class)type, metadata, inits);
        // _super is created first because allFields, attrs, id, internalId and revision are all
        // read from it.
        this._super = new QDocument(this);
        this.allFields = _super.allFields;
        this.attrs = _super.attrs;
        // Passing _super.id through the QID path constructor keeps its type and metadata, so id is
        // always set, unlike source.
        this.id = new com.zenvevia.ncore.model.QID(_super.id);
        this.internalId = _super.internalId;
        this.revision = _super.revision;
        this.source = inits.isInitialized("source") ? new com.zenvevia.ncore.model.QID(forProperty("source")) : null;
    }

}
