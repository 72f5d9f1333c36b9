/*
 * Querydsl query type for Document, used to build type-safe predicates over a document's id,
 * internal id, revision, allFields list and dynamic attrs. Inherited JSONBase paths are reached
 * through _super, and attrs reuses that path, so both name the same property.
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
 * QDocument is a Querydsl query type for Document
 */
public class QDocument extends EntityPathBase<Document<? extends ID>> {

    private static final long serialVersionUID = 1309028345L;

    public static final QDocument document = new QDocument("document");

    public final QJSONBase _super = new QJSONBase(this);

    public final ListPath<String, StringPath> allFields = this.<String, StringPath>createList("allFields", String.class, StringPath.class, PathInits.DIRECT2);

    public final MapPath<String, Object, SimplePath<Object>> attrs = _super.attrs;

    /**
     * id is created at construction as a nested QID under property "id", so document.id.value
     * resolves to the path id.value.
     */
    public final QID id = new QID(forProperty("id"));

    public final StringPath internalId = createString("internalId");

    public final StringPath revision = createString("revision");

    @SuppressWarnings({ "all", "rawtypes", "unchecked" })
    public QDocument(String variable) {
        // The raw Class cast is needed because Document is generic and Document.class cannot be
        // typed as Class<Document<? extends ID>>; the suppressions silence the unchecked warnings
        // this causes.
        super((Class)Document.class, PathMetadataFactory.forVariable(variable));
    }

    @SuppressWarnings({ "all", "rawtypes", "unchecked" })
    public QDocument(Path<? extends Document> path) {
        super((Class)path.getType(), path.getMetadata());
    }

    @SuppressWarnings({ "all", "rawtypes", "unchecked" })
    public QDocument(PathMetadata metadata) {
        super((Class)Document.class, metadata);
    }

}
