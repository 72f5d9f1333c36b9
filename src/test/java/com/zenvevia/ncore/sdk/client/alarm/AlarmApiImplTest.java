/*
 * Creates twelve alarms, a1 to a12, once for the class on a PlatformStub server, then checks
 * paging, status filtering, reading, updating and two failure paths. Even-numbered alarms up to
 * a10 are CLEARED and the rest ACTIVE, which gives five cleared alarms. The default page holds
 * five alarms, so the twelve span three pages.
 */
package com.zenvevia.ncore.sdk.client.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zenvevia.ncore.alarm.dto.AlarmDto;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.sdk.client.PlatformImpl;
import com.zenvevia.ncore.sdk.client.QueryParam;
import com.zenvevia.ncore.sdk.client.RestConnector;
import com.zenvevia.ncore.sdk.client.SDKException;
import com.zenvevia.ncore.security.model.QuarkCredentials;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.PlatformStub;

/** Alarms created, read, updated and paged through the SDK against the stand-in platform server. */
public class AlarmApiImplTest {

    private static final QuarkCredentials CREDENTIALS = new QuarkCredentials("management/admin", "pw");
    private static PlatformStub stub;
    private static String url;
    private static AlarmApi alarmApi;
    private static AlarmDto first;

    @BeforeClass
    public static void start() throws Exception {
        stub = new PlatformStub(0, "/outer", "management/admin", "pw");
        stub.start();
        url = "http://localhost:" + stub.getPort() + "/outer";
        alarmApi = new PlatformImpl(url, CREDENTIALS).getAlarmApi();
        // The first alarm is created asynchronously. get waits for it, and it is kept so its id
        // can be read back later.
        first = (AlarmDto) alarmApi.createAsync(alarm(1)).get();
        for (int i = 2; i <= 12; i++) {
            alarmApi.create(alarm(i));
        }
    }

    private static AlarmDto alarm(int i) {
        AlarmDto alarm = new AlarmDto();
        alarm.setText("a" + i);
        // i = 2, 4, 6, 8, 10 give CLEARED; 12 stays ACTIVE because of the i <= 10 bound.
        alarm.setStatus(i % 2 == 0 && i <= 10 ? "CLEARED" : "ACTIVE");
        return alarm;
    }

    @AfterClass
    public static void stop() throws Exception {
        stub.stop();
    }

    /**
     * Joins the texts in iteration order so a whole page can be compared as one string.
     */
    private static String texts(Iterable<AlarmDto> alarms) {
        List<String> texts = new ArrayList<>();
        alarms.forEach(a -> texts.add(a.getText()));
        return String.join(",", texts);
    }

    @Test
    public void pagesThroughAlarms() {
        AlarmCollection alarms = alarmApi.getAlarms();
        PagedAlarmCollectionDto page1 = alarms.get();
        assertEquals("a1,a2,a3,a4,a5", texts(page1));
        assertNotNull(page1.getNext());
        assertNull(page1.getPrev());
        // allPages walks every page, so all twelve alarms appear in order.
        assertEquals("a1,a2,a3,a4,a5,a6,a7,a8,a9,a10,a11,a12", texts(page1.allPages()));
        // elements(7) stops after seven alarms, crossing from page one into page two.
        assertEquals("a1,a2,a3,a4,a5,a6,a7", texts(page1.elements(7)));
        assertEquals("a6,a7,a8,a9,a10", texts(alarms.get(2)));
        PagedAlarmCollectionDto page3 = alarms.getPage(page1, 3);
        // Page three holds the last two alarms, and there is no page after it.
        assertEquals("a11,a12", texts(page3));
        assertNull(alarms.getNextPage(page3));
        assertEquals("a6,a7,a8,a9,a10", texts(alarms.getPreviousPage(page3)));
        // An explicit page size of 10 returns ten alarms on page one.
        assertEquals(10, alarms.getPage(page1, 1, 10).getAlarms().size());

        AlarmFilter cleared = new AlarmFilter();
        cleared.setStatus("CLEARED");
        assertEquals("a2,a4,a6,a8,a10", texts(alarmApi.getAlarmsByFilter(cleared).get().allPages()));
        // A raw status query parameter gives the same five cleared alarms as the filter.
        assertEquals("a2,a4,a6,a8,a10", texts(alarms.get(new QueryParam(() -> "status", "CLEARED")).allPages()));
    }

    @Test
    public void readsAndUpdatesAlarm() throws Exception {
        AlarmDto read = alarmApi.getAlarm(first.getId());
        assertEquals("a1", read.getText());
        // Only a1, which starts ACTIVE, is changed to ACKNOWLEDGED, so the cleared-alarm checks
        // give the same result whichever test runs first.
        read.setStatus("ACKNOWLEDGED");
        alarmApi.update(read);
        assertEquals("ACKNOWLEDGED", alarmApi.getAlarm(first.getId()).getStatus());
        try {
            // An unknown id fails with a 404 status.
            alarmApi.getAlarm(new GId("999"));
            fail();
        } catch (SDKException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Http status code: 404\n"));
        }
        try {
            // Against the wrong base path the async create fails, and get wraps the SDKException
            // in an ExecutionException.
            new AlarmApiImpl(new RestConnector(CREDENTIALS), url + "/none", 5).createAsync(alarm(13)).get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof SDKException);
        }
    }
}
