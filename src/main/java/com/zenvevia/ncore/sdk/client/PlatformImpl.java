/*
 * Binds the SDK APIs to the platform at one URL. The platform API document at url + "/platform" is
 * fetched on first need and kept, and each getter builds a fresh API object from the links in it.
 * All of them share one RestConnector made from the credentials.
 */
package com.zenvevia.ncore.sdk.client;

import com.zenvevia.ncore.dto.platform.PlatformMediaType;
import com.zenvevia.ncore.identity.dto.IdentityDto;
import com.zenvevia.ncore.model.pagination.RestPageRequest;
import com.zenvevia.ncore.platform.dto.PlatformApiDto;
import com.zenvevia.ncore.sdk.client.alarm.AlarmApi;
import com.zenvevia.ncore.sdk.client.alarm.AlarmApiImpl;
import com.zenvevia.ncore.sdk.client.audit.AuditRecordApi;
import com.zenvevia.ncore.sdk.client.devicecontrol.DeviceControlApi;
import com.zenvevia.ncore.sdk.client.event.EventApi;
import com.zenvevia.ncore.sdk.client.identity.IdentityApi;
import com.zenvevia.ncore.sdk.client.inventory.InventoryApi;
import com.zenvevia.ncore.sdk.client.measurement.MeasurementApi;
import com.zenvevia.ncore.security.model.QuarkCredentials;

/**
 * The APIs of the platform at a URL, found through its /platform document (fetched once, on first use).
 */
public class PlatformImpl implements Platform {

    private final String url;

    private final QuarkCredentials credentials;

    private final RestConnector restConnector;

    /**
     * Stays null until a fetch succeeds; if the fetch throws, a later getter tries again.
     */
    private PlatformApiDto platformApi;

    public PlatformImpl(String url, QuarkCredentials credentials) {
        this.url = url;
        this.credentials = credentials;
        this.restConnector = new RestConnector(credentials);
    }

    private PlatformApiDto getPlatformApi() throws SDKException {
        if (platformApi == null) {
            // Each getter goes through here, so the first call of any of them pays for the
            // request.
            platformApi = restConnector.get(url + "/platform", PlatformMediaType.PLATFORM_API, PlatformApiDto.class);
        }
        return platformApi;
    }

    @Override
    public InventoryApi getInventoryApi() throws SDKException {
        return new InventoryApi(restConnector, getPlatformApi().getInventory().getManagedObjects().getSelf());
    }

    @Override
    public IdentityApi getIdentityApi() throws SDKException {
        IdentityDto identity = getPlatformApi().getIdentity();
        // Identity gets two URL templates rather than resolved links; IdentityApi fills in their
        // placeholders per call.
        return new IdentityApi(restConnector, identity.getExternalId(), identity.getExternalIdsOfGlobalId());
    }

    @Override
    public MeasurementApi getMeasurementApi() throws SDKException {
        return new MeasurementApi(restConnector, getPlatformApi().getMeasurement().getMeasurements().getSelf());
    }

    @Override
    public EventApi getEventApi() throws SDKException {
        return new EventApi(restConnector, getPlatformApi().getEvent().getEvents().getSelf());
    }

    @Override
    public AlarmApi getAlarmApi() throws SDKException {
        // Only the alarm API takes a page size, the default from RestPageRequest, which it passes
        // to the alarm collections it creates.
        return new AlarmApiImpl(restConnector, getPlatformApi().getAlarm().getAlarms().getSelf(), RestPageRequest.DEFAULT_PAGE_SIZE);
    }

    @Override
    public DeviceControlApi getDeviceControlApi() throws SDKException {
        // Device control also gets the credentials because its notification subscriber
        // authenticates on its own connection, not through RestConnector.
        return new DeviceControlApi(restConnector, getPlatformApi().getDeviceControl().getSelf(), credentials);
    }

    @Override
    public AuditRecordApi getAuditRecordApi() throws SDKException {
        return new AuditRecordApi(restConnector, getPlatformApi().getAudit().getAuditRecords().getSelf());
    }
}
