/*
 * Querydsl path model for PGOption entities, used to build type-checked predicates on the option
 * value and its composite key. Every constructor funnels into the last one, which uses the
 * PathInits to decide whether to create the nested key path.
 */
package com.zenvevia.ncore.model.tenant;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QPGOption is a Querydsl query type for PGOption
 */
public class QPGOption extends EntityPathBase<PGOption> {

    private static final long serialVersionUID = 2116822418L;

    /**
     * Passed unchanged by the String constructor, so a root variable such as pGOption gets its key
     * sub-path built; the Path and PathMetadata constructors derive their inits from it through
     * PathInits.getFor.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QPGOption pGOption = new QPGOption("pGOption");

    public final QPGOptionPK key;

    public final StringPath value = createString("value");

    public QPGOption(String variable) {
        this(PGOption.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QPGOption(Path<? extends PGOption> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QPGOption(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QPGOption(PathMetadata metadata, PathInits inits) {
        this(PGOption.class, metadata, inits);
    }

    public QPGOption(Class<? extends PGOption> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // key stays null when the supplied inits leave it out, so reaching option.key.category on
        // such an instance needs inits that include key.
        this.key = inits.isInitialized("key") ? new QPGOptionPK(forProperty("key")) : null;
    }

}
