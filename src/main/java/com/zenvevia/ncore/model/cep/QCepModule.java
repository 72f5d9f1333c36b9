/*
 * Querydsl query type for CepModule that lets typed queries reference the module's columns, its
 * application and its statement list. The shared static instance serves most queries, and the
 * constructors all end in the three-argument one, which decides whether the application path is
 * built. QCepStatement points back to this type through its module path, so the two types can be
 * navigated in either direction.
 */
package com.zenvevia.ncore.model.cep;

import com.zenvevia.ncore.model.application.QApplication;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import org.joda.time.DateTime;

/**
 * QCepModule is a Querydsl query type for CepModule
 */
public class QCepModule extends EntityPathBase<CepModule> {

    private static final long serialVersionUID = -1595763044L;

    /**
     * DIRECT2 sets the default depth to which entity-typed paths such as application are built
     * eagerly.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root instance, aliased as "cepModule" in generated query text.
     */
    public static final QCepModule cepModule = new QCepModule("cepModule");

    /**
     * Null when the PathInits passed in do not cover "application", so joins through it need a
     * type built with deeper inits.
     */
    public final QApplication application;

    public final BooleanPath deployOnStartup = createBoolean("deployOnStartup");

    public final StringPath fileRepresentation = createString("fileRepresentation");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final DateTimePath<DateTime> lastModified = createDateTime("lastModified", DateTime.class);

    public final StringPath name = createString("name");

    public final BooleanPath resilient = createBoolean("resilient");

    /**
     * Element paths of type QCepStatement are created per access, also with DIRECT2 inits, rather
     * than here.
     */
    public final ListPath<CepStatement, QCepStatement> statements = this.<CepStatement, QCepStatement>createList("statements", CepStatement.class, QCepStatement.class, PathInits.DIRECT2);

    public QCepModule(String variable) {
        this(CepModule.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QCepModule(Path<? extends CepModule> path) {
        // Reuses the given path's type and metadata and narrows INITS to whatever that metadata
        // position allows.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QCepModule(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QCepModule(PathMetadata metadata, PathInits inits) {
        this(CepModule.class, metadata, inits);
    }

    public QCepModule(Class<? extends CepModule> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Passes the child inits for "application" so each nested level gets a shallower setting
        // and construction stops.
        this.application = inits.isInitialized("application") ? new QApplication(forProperty("application"), inits.get("application")) : null;
    }

}
