/*
 * Declares the entry point from which callers get one API object for each platform area
 * (inventory, identity, measurement, event, alarm, device control and audit). Every getter may
 * throw SDKException.
 */
package com.zenvevia.ncore.sdk.client;

import com.zenvevia.ncore.sdk.client.alarm.AlarmApi;
import com.zenvevia.ncore.sdk.client.audit.AuditRecordApi;
import com.zenvevia.ncore.sdk.client.devicecontrol.DeviceControlApi;
import com.zenvevia.ncore.sdk.client.event.EventApi;
import com.zenvevia.ncore.sdk.client.identity.IdentityApi;
import com.zenvevia.ncore.sdk.client.inventory.InventoryApi;
import com.zenvevia.ncore.sdk.client.measurement.MeasurementApi;

/**
 * Entry point of the SDK: the APIs of one platform.
 */
public interface Platform {

    /**
     * PlatformImpl builds a new API object on each call, all sharing its one RestConnector.
     */
    InventoryApi getInventoryApi() throws SDKException;

    IdentityApi getIdentityApi() throws SDKException;

    MeasurementApi getMeasurementApi() throws SDKException;

    EventApi getEventApi() throws SDKException;

    AlarmApi getAlarmApi() throws SDKException;

    DeviceControlApi getDeviceControlApi() throws SDKException;

    AuditRecordApi getAuditRecordApi() throws SDKException;
}
