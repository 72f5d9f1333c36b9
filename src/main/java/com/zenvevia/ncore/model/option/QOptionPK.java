/*
 * Querydsl path type for the OptionPK embedded key, exposing its category and key as string paths.
 * It extends BeanPath and takes no PathInits, since it has no nested paths to initialise.
 */
package com.zenvevia.ncore.model.option;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QOptionPK is a Querydsl query type for OptionPK
 */
public class QOptionPK extends BeanPath<OptionPK> {

    private static final long serialVersionUID = 1894964779L;

    public static final QOptionPK optionPK = new QOptionPK("optionPK");

    public final StringPath category = createString("category");

    public final StringPath key = createString("key");

    public QOptionPK(String variable) {
        super(OptionPK.class, PathMetadataFactory.forVariable(variable));
    }

    public QOptionPK(Path<? extends OptionPK> path) {
        super(path.getType(), path.getMetadata());
    }

    public QOptionPK(PathMetadata metadata) {
        super(OptionPK.class, metadata);
    }

}
