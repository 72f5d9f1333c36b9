/*
 * Querydsl query type for CepStatement, giving typed paths to a statement's EPL text, id, name and
 * owning module. The constructors end in the three-argument one, which decides from the PathInits
 * whether the module path exists.
 */
package com.zenvevia.ncore.model.cep;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QCepStatement is a Querydsl query type for CepStatement
 */
public class QCepStatement extends EntityPathBase<CepStatement> {

    private static final long serialVersionUID = 1083181887L;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root instance, aliased as "cepStatement".
     */
    public static final QCepStatement cepStatement = new QCepStatement("cepStatement");

    public final StringPath eplExpression = createString("eplExpression");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    /**
     * Null unless the inits cover "module", so deep joins need an explicitly initialized instance.
     */
    public final QCepModule module;

    public final StringPath name = createString("name");

    public QCepStatement(String variable) {
        this(CepStatement.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QCepStatement(Path<? extends CepStatement> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QCepStatement(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QCepStatement(PathMetadata metadata, PathInits inits) {
        this(CepStatement.class, metadata, inits);
    }

    public QCepStatement(Class<? extends CepStatement> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // The nested QCepModule receives only the "module" part of the inits, which limits how
        // deep its own application path goes.
        this.module = inits.isInitialized("module") ? new QCepModule(forProperty("module"), inits.get("module")) : null;
    }

}
