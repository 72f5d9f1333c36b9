/*
 * Querydsl path type for ConnectorFilter, letting queries name its properties with type checking
 * instead of strings. Three string lists and one string are plain paths, while deviceGroupId and
 * sourceId are nested QGId paths. All constructors end in the three-argument one, which builds
 * those two nested paths only when the given PathInits marks them as initialised.
 */
package com.zenvevia.ncore.model.configuration;

import com.zenvevia.ncore.model.identifier.type.QGId;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QConnectorFilter is a Querydsl query type for ConnectorFilter
 */
public class QConnectorFilter extends BeanPath<ConnectorFilter> {

    private static final long serialVersionUID = -1323195121L;

    /**
     * DIRECT2 initialises direct properties and their children, so the default instance below gets
     * both QGId fields rather than nulls.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared default instance whose query variable is named "connectorFilter"; build a new
     * instance with a different variable when one query needs the type twice.
     */
    public static final QConnectorFilter connectorFilter = new QConnectorFilter("connectorFilter");

    public final ListPath<String, StringPath> apis = this.<String, StringPath>createList("apis", String.class, StringPath.class, PathInits.DIRECT2);

    /**
     * Null whenever the inits passed in do not cover this property, so deep paths built from a
     * narrowed inits need a null check.
     */
    public final QGId deviceGroupId;

    public final ListPath<String, StringPath> fragmentsToCopy = this.<String, StringPath>createList("fragmentsToCopy", String.class, StringPath.class, PathInits.DIRECT2);

    public final ListPath<String, StringPath> fragmentsToFilter = this.<String, StringPath>createList("fragmentsToFilter", String.class, StringPath.class, PathInits.DIRECT2);

    public final QGId sourceId;

    public final StringPath typeFilter = createString("typeFilter");

    public QConnectorFilter(String variable) {
        this(ConnectorFilter.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QConnectorFilter(Path<? extends ConnectorFilter> path) {
        // Derives inits for the given path's metadata from INITS, so an instance nested under
        // another path may leave the QGId fields null.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QConnectorFilter(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QConnectorFilter(PathMetadata metadata, PathInits inits) {
        this(ConnectorFilter.class, metadata, inits);
    }

    public QConnectorFilter(Class<? extends ConnectorFilter> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Field initialisers above run before this body, so the list and string paths exist before
        // the nested QGId paths are attached.
        this.deviceGroupId = inits.isInitialized("deviceGroupId") ? new QGId(forProperty("deviceGroupId")) : null;
        this.sourceId = inits.isInitialized("sourceId") ? new QGId(forProperty("sourceId")) : null;
    }

}
