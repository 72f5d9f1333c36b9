/*
 * Describes the retention rule entity's properties as Querydsl paths so that queries on it can be
 * built with type checking. Each public field stands for one persistent property. The static
 * instance serves as the default query root. The three constructors build roots from a variable
 * name, an existing path or path metadata.
 */
package com.zenvevia.ncore.model.pgretention;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QPGRetentionRule is a Querydsl query type for PGRetentionRule
 */
public class QPGRetentionRule extends EntityPathBase<PGRetentionRule> {

    private static final long serialVersionUID = -775232994L;

    /**
     * Shared default root, aliased by this variable name in built queries.
     */
    public static final QPGRetentionRule pGRetentionRule = new QPGRetentionRule("pGRetentionRule");

    public final EnumPath<com.zenvevia.ncore.model.pgretention.PGDataType> dataType = createEnum("dataType", com.zenvevia.ncore.model.pgretention.PGDataType.class);

    public final StringPath fragmentType = createString("fragmentType");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final NumberPath<Long> maximumAge = createNumber("maximumAge", Long.class);

    public final StringPath source = createString("source");

    public final StringPath type = createString("type");

    public QPGRetentionRule(String variable) {
        super(PGRetentionRule.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the given path's type and metadata, so this type can wrap a path obtained elsewhere.
     */
    public QPGRetentionRule(Path<? extends PGRetentionRule> path) {
        super(path.getType(), path.getMetadata());
    }

    public QPGRetentionRule(PathMetadata metadata) {
        super(PGRetentionRule.class, metadata);
    }

}
