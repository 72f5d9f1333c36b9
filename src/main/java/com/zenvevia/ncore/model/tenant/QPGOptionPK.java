/*
 * Querydsl path model for the PGOptionPK embedded key, exposing its category and key columns as
 * string paths. It has no nested paths, so each constructor only forwards type and metadata to
 * BeanPath.
 */
package com.zenvevia.ncore.model.tenant;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QPGOptionPK is a Querydsl query type for PGOptionPK
 */
public class QPGOptionPK extends BeanPath<PGOptionPK> {

    private static final long serialVersionUID = -1548152051L;

    public static final QPGOptionPK pGOptionPK = new QPGOptionPK("pGOptionPK");

    /**
     * Together with key below, this forms the option's composite identity.
     */
    public final StringPath category = createString("category");

    public final StringPath key = createString("key");

    public QPGOptionPK(String variable) {
        super(PGOptionPK.class, PathMetadataFactory.forVariable(variable));
    }

    public QPGOptionPK(Path<? extends PGOptionPK> path) {
        super(path.getType(), path.getMetadata());
    }

    public QPGOptionPK(PathMetadata metadata) {
        super(PGOptionPK.class, metadata);
    }

}
