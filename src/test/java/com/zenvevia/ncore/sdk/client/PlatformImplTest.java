/*
 * Runs the SDK platform client against a PlatformStub HTTP server started once for the class under
 * "/outer" with fixed credentials. It checks that platform details are fetched once and that wrong
 * credentials fail, and it creates a group, a device, an external id, a measurement and an event.
 * A notification listener answers an operation with an audit record and a status update. All tests
 * share the static server and client, so data created by one test stays visible to the others.
 */
package com.zenvevia.ncore.sdk.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zenvevia.ncore.devicecontrol.dto.OperationDto;
import com.zenvevia.ncore.dto.audit.AuditRecordDto;
import com.zenvevia.ncore.dto.event.EventDto;
import com.zenvevia.ncore.dto.identity.ExternalIDDto;
import com.zenvevia.ncore.dto.inventory.ManagedObjectDto;
import com.zenvevia.ncore.measurement.dto.MeasurementDto;
import com.zenvevia.ncore.model.ID;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.sdk.client.devicecontrol.DeviceControlApi;
import com.zenvevia.ncore.sdk.client.identity.IdentityApi;
import com.zenvevia.ncore.sdk.client.inventory.InventoryApi;
import com.zenvevia.ncore.sdk.client.notification.Subscriber;
import com.zenvevia.ncore.sdk.client.notification.Subscription;
import com.zenvevia.ncore.sdk.client.notification.SubscriptionListener;
import com.zenvevia.ncore.security.model.QuarkCredentials;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import quark.IsDevice;
import quark.TemperatureMeasurement;
import stubs.PlatformStub;

/** The device agent's calls through PlatformImpl against the stand-in platform server. */
public class PlatformImplTest {

    private static final String USER = "management/admin";
    private static final String PASSWORD = "pw";
    private static PlatformStub stub;
    private static String url;
    private static Platform platform;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the server pick a free port, which getPort reads back for the URL.
        stub = new PlatformStub(0, "/outer", USER, PASSWORD);
        stub.start();
        url = "http://localhost:" + stub.getPort() + "/outer";
        platform = new PlatformImpl(url, new QuarkCredentials(USER, PASSWORD));
    }

    @AfterClass
    public static void stop() throws Exception {
        stub.stop();
    }

    @Test
    public void fetchesPlatformOnceWithCredentials() throws Exception {
        // The second server is stopped right after the first API call, yet getAuditRecordApi still
        // succeeds. The platform details are therefore fetched once and kept by the client.
        PlatformStub other = new PlatformStub(0, "/other", USER, PASSWORD);
        other.start();
        Platform cached = new PlatformImpl("http://localhost:" + other.getPort() + "/other", new QuarkCredentials(USER, PASSWORD));
        cached.getInventoryApi();
        other.stop();
        assertNotNull(cached.getAuditRecordApi());

        try {
            // A wrong password fails on the first API call with a 401 status followed by the
            // response body, which starts with "{".
            new PlatformImpl(url, new QuarkCredentials(USER, "wrong")).getInventoryApi();
            fail();
        } catch (SDKException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Http status code: 401\n{"));
        }
        try {
            // The notification subscriber with a wrong password fails when subscribing, with a
            // "Cannot connect" message.
            new Subscriber<GId, OperationDto>(url + "/devicecontrol/notifications", new QuarkCredentials(USER, "wrong"), OperationDto.class)
                    .subscribe(new GId("1"), null);
            fail();
        } catch (SDKException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Cannot connect"));
        }
    }

    @Test
    public void createsGroupDevicesExternalIdsAndData() {
        InventoryApi inventory = platform.getInventoryApi();
        IdentityApi identity = platform.getIdentityApi();
        try {
            // Before the group is registered, the external id lookup fails with status 404.
            identity.getExternalId(new ID("group", "group 1"));
            fail();
        } catch (SDKException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Http status code: 404\n"));
        }
        ManagedObjectDto group = new ManagedObjectDto();
        group.setType("c8y_DeviceGroup");
        group.setProperty("c8y_IsDeviceGroup", new Object());
        ManagedObjectDto createdGroup = inventory.create(group);
        // create returns a new object with the id and leaves the one passed in without an id.
        assertNull(group.getId());
        ExternalIDDto groupId = new ExternalIDDto();
        groupId.setType("group");
        groupId.setExternalId("group 1");
        groupId.setManagedObject(createdGroup);
        identity.create(groupId);
        assertEquals(createdGroup.getId(), identity.getExternalId(new ID("group", "group 1")).getManagedObject().getId());

        ManagedObjectDto device = new ManagedObjectDto();
        device.setName("温度group1");
        device.set(new IsDevice());
        device.set(new TemperatureMeasurement());
        device.set(new Object(), "com_cumulocity_model_Agent");
        device = inventory.create(device);
        inventory.getManagedObjectApi(createdGroup.getId()).addChildDevice(device.getId());
        ManagedObjectDto readGroup = inventory.get(createdGroup.getId());
        assertEquals(device.getId(), readGroup.getChildDevices().getReferences().get(0).getManagedObject().getId());
        // The empty marker object reads back as an empty map.
        assertEquals(Collections.emptyMap(), inventory.get(device.getId()).getProperty("quark_IsDevice"));

        MeasurementDto measurement = new MeasurementDto();
        measurement.setSource(device);
        measurement.setTime(DateTime.now());
        TemperatureMeasurement temperature = new TemperatureMeasurement();
        temperature.setTemperature(new BigDecimal(7));
        measurement.set(temperature);
        MeasurementDto createdMeasurement = platform.getMeasurementApi().create(measurement);
        // The BigDecimal 7 comes back as the integer 7 inside a plain map.
        assertEquals(7, ((Map<?, ?>) createdMeasurement.getProperty("quark_TemperatureMeasurement")).get("temperature"));
        assertEquals(device.getId(), createdMeasurement.getSource().getId());

        EventDto event = new EventDto();
        event.setSource(device);
        event.setText("超过40度");
        event.setTime(new Date());
        EventDto createdEvent = platform.getEventApi().create(event);
        assertNotNull(createdEvent.getId());
        assertEquals("超过40度", createdEvent.getText());
    }

    @Test
    public void answersOperationNotification() throws Exception {
        DeviceControlApi deviceControl = platform.getDeviceControlApi();
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        // The subscription is for device 5 only, so the operation for device 6 created first
        // should not reach the listener.
        deviceControl.getNotificationsSubscriber().subscribe(new GId("5"), new SubscriptionListener<GId, OperationDto>() {
            @Override
            public void onNotification(Subscription<GId> subscription, OperationDto operation) {
                AuditRecordDto audit = new AuditRecordDto();
                audit.setType("CisSync");
                audit.setSeverity("MaJor");
                // The listener calls the platform from inside the notification callback, and both
                // results, or an error, go into the queue in the order they happen.
                answers.add(platform.getAuditRecordApi().create(audit));
                operation.setStatus("SUCCESSFUL");
                answers.add(deviceControl.update(operation));
            }

            @Override
            public void onError(Subscription<GId> subscription, Throwable throwable) {
                answers.add(throwable);
            }
        });
        OperationDto other = new OperationDto();
        other.setDeviceId(new GId("6"));
        deviceControl.create(other);
        OperationDto operation = new OperationDto();
        operation.setDeviceId(new GId("5"));
        operation.setProperty("open_kaiguan", true);
        OperationDto created = deviceControl.create(operation);

        // Each poll waits up to ten seconds. The audit record comes first because the listener
        // creates it before the operation update.
        AuditRecordDto audit = (AuditRecordDto) answers.poll(10, TimeUnit.SECONDS);
        assertEquals("MaJor", audit.getSeverity());
        assertNotNull(audit.getId());
        OperationDto updated = (OperationDto) answers.poll(10, TimeUnit.SECONDS);
        assertEquals(created.getId(), updated.getId());
        assertEquals(new GId("5"), updated.getDeviceId());
        assertEquals(true, updated.getProperty("open_kaiguan"));
        assertEquals("SUCCESSFUL", updated.getStatus());
        // No third item within a second shows that neither the device 6 operation nor an error
        // reached the listener.
        assertNull(answers.poll(1, TimeUnit.SECONDS));
    }
}
