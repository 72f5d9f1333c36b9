/*
 * Querydsl query type for JSONBase, which adds no queryable fields of its own, so only the
 * inherited attrs map is exposed.
 */
package com.zenvevia.ncore.model;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.SimplePath;

/**
 * QJSONBase is a Querydsl query type for JSONBase
 */
public class QJSONBase extends BeanPath<JSONBase> {

    private static final long serialVersionUID = -809195881L;

    public static final QJSONBase jSONBase = new QJSONBase("jSONBase");

    /**
     * _super shares this path's metadata, so attrs here and _super.attrs are the same path;
     * QDocument embeds this type the same way.
     */
    public final QAbstractDynamicProperties _super = new QAbstractDynamicProperties(this);

    public final MapPath<String, Object, SimplePath<Object>> attrs = _super.attrs;

    public QJSONBase(String variable) {
        super(JSONBase.class, PathMetadataFactory.forVariable(variable));
    }

    public QJSONBase(Path<? extends JSONBase> path) {
        super(path.getType(), path.getMetadata());
    }

    public QJSONBase(PathMetadata metadata) {
        super(JSONBase.class, metadata);
    }

}
