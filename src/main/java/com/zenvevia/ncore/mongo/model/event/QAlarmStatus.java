/*
 * Querydsl path for an AlarmStatus value held inside another query type, as in QAlarm.status. It
 * has no nested entity paths, so it takes no PathInits.
 */
package com.zenvevia.ncore.mongo.model.event;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;

/**
 * QAlarmStatus is a Querydsl query type for AlarmStatus
 */
@SuppressWarnings("javadoc")
public class QAlarmStatus extends BeanPath<AlarmStatus> {

    private static final long serialVersionUID = -679585033L;

    public static final QAlarmStatus alarmStatus = new QAlarmStatus("alarmStatus");

    /**
     * Views this same path as an ExtensibleEnum to reach that type's paths.
     */
    public final com.zenvevia.ncore.model.QExtensibleEnum _super = new com.zenvevia.ncore.model.QExtensibleEnum(this);

    public QAlarmStatus(String variable) {
        super(AlarmStatus.class, PathMetadataFactory.forVariable(variable));
    }

    public QAlarmStatus(Path<? extends AlarmStatus> path) {
        super(path.getType(), path.getMetadata());
    }

    public QAlarmStatus(PathMetadata metadata) {
        super(AlarmStatus.class, metadata);
    }

}
