package com.zenvevia.ncore.sdk.client.alarm;

import com.zenvevia.ncore.alarm.dto.AlarmDto;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.sdk.client.SDKException;
import com.zenvevia.ncore.sdk.client.buffering.Future;

/**
 * API Interface for all Alarm related actions.
 */
public interface AlarmApi {

    /**
     * Get one specific alarm by its id
     *
     * @param id the id to search for
     * @return the alarm
     */
    AlarmDto getAlarm(final GId id) throws SDKException;

    /**
     * creates an alarm based on a {@link AlarmDto}
     *
     * @param alarmDto an alarm.
     * @return the created alarm
     */
    AlarmDto create(final AlarmDto alarmDto) throws SDKException;

    /**
     * add a new alarm by creating it in the server. Returns immediately without waiting for a result
     *
     * @param alarm the alarm to create
     * @return a {@link Future} for the new alarm
     */
    Future createAsync(final AlarmDto alarm) throws SDKException;

    /**
     * updates a {@link AlarmDto}
     *
     * @param alarmDto an alarm.
     * @return the updated  {@link AlarmDto}
     */
    AlarmDto update(AlarmDto alarmDto) throws SDKException;

    /**
     * retrieves a collection of alarms
     *
     * @return {@link AlarmCollection} the alarm collection
     */
    AlarmCollection getAlarms() throws SDKException;

    /**
     * retrieves a alarm collection by a certain filter to search for.
     *
     * @param alarmFilter the filter definition
     * @return the matching alarm collection
     */
    AlarmCollection getAlarmsByFilter(AlarmFilter alarmFilter) throws SDKException;
    
    /**
     * This method write back alarm
     * @param alarmResponse the alarm to write back
     * @return the written alarm
     */
    @Deprecated
    AlarmDto updateAlarm(AlarmDto alarmResponse) throws SDKException;
    
}
