/*
 * Querydsl query type for Option: its path fields name the entity's properties so queries can be
 * written with type checks. Fields inherited from the document base type are taken from the _super
 * QDocument path, and the rest are created here. The nested id and optionPK paths exist only when
 * the PathInits passed in ask for them. Every constructor ends in the three-argument one, and the
 * static option instance serves as the default query root.
 */
package com.zenvevia.ncore.model.option;

import com.google.common.base.QOptional;
import com.zenvevia.ncore.model.QDocument;
import com.zenvevia.ncore.model.identifier.type.QGId;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QOption is a Querydsl query type for Option
 */
public class QOption extends EntityPathBase<Option> {

    private static final long serialVersionUID = 1190797360L;

    /**
     * DIRECT2 initialises nested paths, which is why id and optionPK are non-null on the static
     * option instance.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QOption option = new QOption("option");

    /**
     * Built on this path, so attrs, internalId and revision resolve as properties of the same
     * Option expression.
     */
    public final QDocument _super = new QDocument(this);

    public final ListPath<String, StringPath> allFields = this.<String, StringPath>createList("allFields", String.class, StringPath.class, PathInits.DIRECT2);

    //inherited
    public final MapPath<String, Object, SimplePath<Object>> attrs = _super.attrs;

    /**
     * Named boolean$ because boolean is a Java keyword; the property it points to is still
     * "boolean".
     */
    public final QOptional boolean$ = new QOptional(forProperty("boolean"));

    public final StringPath category = createString("category");

    public final QOptional dateTime = new QOptional(forProperty("dateTime"));

    public final BooleanPath editable = createBoolean("editable");

    public final BooleanPath encrypted = createBoolean("encrypted");

    // inherited
    public final QGId id;

    //inherited
    public final StringPath internalId = _super.internalId;

    public final NumberPath<Integer> intValue = createNumber("intValue", Integer.class);

    public final StringPath key = createString("key");

    public final StringPath logSource = createString("logSource");

    public final NumberPath<Long> longValue = createNumber("longValue", Long.class);

    public final QOptionPK optionPK;

    // inherited
    public final StringPath revision = _super.revision;

    public final StringPath value = createString("value");

    public QOption(String variable) {
        this(Option.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QOption(Path<? extends Option> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QOption(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QOption(PathMetadata metadata, PathInits inits) {
        this(Option.class, metadata, inits);
    }

    public QOption(Class<? extends Option> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // When not initialised, id stays null, so reaching its sub-paths on such an instance
        // throws NullPointerException; the same holds for optionPK.
        this.id = inits.isInitialized("id") ? new QGId(forProperty("id")) : null;
        this.optionPK = inits.isInitialized("optionPK") ? new QOptionPK(forProperty("optionPK")) : null;
    }

}
