/*
 * A Querydsl path type for Configuration. The fields it inherits from Document are shared through
 * a QDocument delegate that is built on this path, so they resolve against the same root. Only
 * type is created here directly, and id is built only when PathInits ask for it.
 */
package com.zenvevia.ncore.model.configuration;

import com.zenvevia.ncore.model.QDocument;
import com.zenvevia.ncore.model.identifier.type.QGId;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QConfiguration is a Querydsl query type for Configuration
 */
public class QConfiguration extends EntityPathBase<Configuration> {

    private static final long serialVersionUID = 1L;

    /**
     * Has to be created before the inherited fields below, because their initializers read from
     * it.
     */
    public final QDocument _super = new QDocument(this);

    //inherited
    public final ListPath<String, StringPath> allFields = _super.allFields;

    //inherited
    public final MapPath<String, Object, SimplePath<Object>> attrs = _super.attrs;

    // inherited
    public final QGId id;

    //inherited
    public final StringPath internalId = _super.internalId;

    //inherited
    public final StringPath revision = _super.revision;

    public final StringPath type = createString("type");

    public QConfiguration(Class<? extends Configuration> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Null unless "id" is initialized, so paths under id need an init that includes it.
        this.id = inits.isInitialized("id") ? new QGId(forProperty("id")) : null;
    }

}
