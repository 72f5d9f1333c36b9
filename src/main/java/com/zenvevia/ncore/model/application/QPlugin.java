/*
 * Querydsl query type for Plugin. It holds id, directory name and manifest paths and a link back
 * to the owning hosted application. That link is built only when the inits passed in cover
 * "application".
 */
package com.zenvevia.ncore.model.application;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QPlugin is a Querydsl query type for Plugin
 */
public class QPlugin extends EntityPathBase<Plugin> {

    private static final long serialVersionUID = 348161775L;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root aliased plugin; under DIRECT2 its application path is initialized, so
     * plugin.application.contextPath resolves.
     */
    public static final QPlugin plugin = new QPlugin("plugin");

    /**
     * Null when inits omit application, which is what stops QHostedApplication.plugins and this
     * back-link from nesting forever.
     */
    public final QHostedApplication application;

    public final StringPath directoryName = createString("directoryName");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath manifest = createString("manifest");

    public QPlugin(String variable) {
        this(Plugin.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QPlugin(Path<? extends Plugin> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QPlugin(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QPlugin(PathMetadata metadata, PathInits inits) {
        this(Plugin.class, metadata, inits);
    }

    public QPlugin(Class<? extends Plugin> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // inits.get("application") hands on only the sub-inits for that property, so each nested
        // level is initialized one step shallower.
        this.application = inits.isInitialized("application") ? new QHostedApplication(forProperty("application"), inits.get("application")) : null;
    }

}
