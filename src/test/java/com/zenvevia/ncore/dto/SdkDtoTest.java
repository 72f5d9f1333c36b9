/*
 * Checks how the SDK's DTOs turn into JSON and back through Jsons. API root builders must render
 * exact link templates under a base URL, the platform document must keep its nested roots, and
 * collection pages must keep items, paging links, statistics and order. Bulk, option and plain
 * DTOs are checked for counters, date formats, property coercion, and custom fragments and unknown
 * keys kept as properties. Expected JSON is compared as trees, so key order and spacing do not
 * matter.
 */
package com.zenvevia.ncore.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zenvevia.ncore.alarm.dto.AlarmCollectionDto;
import com.zenvevia.ncore.alarm.dto.AlarmDto;
import com.zenvevia.ncore.audit.dto.AuditApiDtoBuilder;
import com.zenvevia.ncore.cep.dto.CepApiDtoBuilder;
import com.zenvevia.ncore.devicecontrol.dto.BulkNewDeviceRequestDto;
import com.zenvevia.ncore.devicecontrol.dto.BulkOperationDto;
import com.zenvevia.ncore.devicecontrol.dto.DeviceControlDto;
import com.zenvevia.ncore.devicecontrol.dto.OperationDto;
import com.zenvevia.ncore.dto.alarm.AlarmApiDtoBuilder;
import com.zenvevia.ncore.dto.application.ApplicationAttachmentCollectionDto;
import com.zenvevia.ncore.dto.application.ApplicationAttachmentDto;
import com.zenvevia.ncore.dto.identity.ExternalIDDto;
import com.zenvevia.ncore.dto.identity.IdentityApiDtoBuilder;
import com.zenvevia.ncore.dto.inventory.InventoryApiDtoBuilder;
import com.zenvevia.ncore.dto.inventory.ManagedObjectDto;
import com.zenvevia.ncore.dto.tenant.OptionsDto;
import com.zenvevia.ncore.event.dto.EventCollectionDto;
import com.zenvevia.ncore.event.dto.EventsApiDtoBuilder;
import com.zenvevia.ncore.inventory.dto.SupportedSeriesDto;
import com.zenvevia.ncore.mapper.dto.PageStatisticsDto;
import com.zenvevia.ncore.mapper.util.Jsons;
import com.zenvevia.ncore.measurement.dto.MeasurementApiDtoBuilder;
import com.zenvevia.ncore.measurement.dto.MeasurementDto;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.platform.dto.PlatformApiDto;
import com.zenvevia.ncore.sdk.client.alarm.PagedAlarmCollectionDto;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

import quark.TemperatureMeasurement;

/** API root documents, collection pages and the plain DTOs of the SDK. */
public class SdkDtoTest {

    /**
     * Single quotes in the expected text become double quotes so the JSON can be written inline;
     * both sides are parsed into trees, so field order and whitespace are ignored but every field
     * and value must match.
     */
    private static void assertJson(String expected, Object dto) {
        assertEquals(Jsons.toJsonNode(expected.replace('\'', '"')), Jsons.toJsonNode(Jsons.toJson(dto)));
    }

    /**
     * Serializes, reads back into the argument's own runtime class and serializes again; the two
     * JSON trees must be equal, so any field lost or changed on reading fails the test.
     */
    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T dto) {
        String json = Jsons.toJson(dto);
        T read = (T) Jsons.fromJson(json, dto.getClass());
        assertEquals(Jsons.toJsonNode(json), Jsons.toJsonNode(Jsons.toJson(read)));
        return read;
    }

    /**
     * Each root is built on base "b" and every link is that base plus a fixed path and query
     * template; templates are compared whole, so the order of query parameters in each one is part
     * of the check. Collection links also embed an empty collection with its own self link.
     */
    @Test
    public void apiRootDocumentsHoldTheirLinks() {
        assertJson("{'self':'b','alarms':{'self':'b/alarms','alarms':[]},'alarmsForSource':'b/alarms?source={source}',"
                + "'alarmsForStatus':'b/alarms?status={status}','alarmsForSourceAndStatus':'b/alarms?source={source}&status={status}',"
                + "'alarmsForSourceAndTime':'b/alarms?source={source}&dateFrom={dateFrom}&dateTo={dateTo}',"
                + "'alarmsForStatusAndTime':'b/alarms?status={status}&dateFrom={dateFrom}&dateTo={dateTo}',"
                + "'alarmsForTime':'b/alarms?dateFrom={dateFrom}&dateTo={dateTo}',"
                + "'alarmsForSourceAndStatusAndTime':'b/alarms?source={source}&status={status}&dateFrom={dateFrom}&dateTo={dateTo}'}",
                AlarmApiDtoBuilder.apiBaseUrl("b").build());
        assertJson("{'self':'b','auditRecords':{'self':'b/auditRecords','auditRecords':[]},'auditRecordsForType':'b/auditRecords?type={type}',"
                + "'auditRecordsForUser':'b/auditRecords?user={user}','auditRecordsForApplication':'b/auditRecords?application={application}',"
                + "'auditRecordsForUserAndType':'b/auditRecords?user={user}&type={type}',"
                + "'auditRecordsForUserAndApplication':'b/auditRecords?user={user}&application={application}',"
                + "'auditRecordsForTypeAndApplication':'b/auditRecords?type={type}&application={application}',"
                + "'auditRecordsForTypeAndUserAndApplication':'b/auditRecords?type={type}&user={user}&application={application}'}",
                AuditApiDtoBuilder.apiBaseUrl("b").build());
        // The CEP builder is created as an instance before its base URL is set, unlike the static
        // entry points of the other builders.
        assertJson("{'self':'b','modules':'b/modules'}", new CepApiDtoBuilder().apiBaseUrl("b").build());
        assertJson("{'self':'b','events':{'self':'b/events','events':[]},'eventsForTime':'b/events?dateFrom={dateFrom}&dateTo={dateTo}',"
                + "'eventsForSource':'b/events?source={source}','eventsForFragmentType':'b/events?fragmentType={fragmentType}',"
                + "'eventsForType':'b/events?type={type}','eventsForSourceAndTime':'b/events?source={source}&dateFrom={dateFrom}&dateTo={dateTo}',"
                + "'eventsForSourceAndFragmentType':'b/events?source={source}&fragmentType={fragmentType}',"
                + "'eventsForSourceAndType':'b/events?type={type}&source={source}',"
                + "'eventsForDateAndFragmentType':'b/events?dateFrom={dateFrom}&dateTo={dateTo}&fragmentType={fragmentType}',"
                + "'eventsForTimeAndType':'b/events?dateFrom={dateFrom}&dateTo={dateTo}&type={type}',"
                + "'eventsForFragmentTypeAndType':'b/events?fragmentType={fragmentType}&type={type}',"
                + "'eventsForSourceAndDateAndFragmentType':'b/events?source={source}&dateFrom={dateFrom}&dateTo={dateTo}&fragmentType={fragmentType}',"
                + "'eventsForSourceAndTimeAndType':'b/events?source={source}&dateFrom={dateFrom}&dateTo={dateTo}&type={type}',"
                + "'eventsForSourceAndFragmentTypeAndType':'b/events?source={source}&fragmentType={fragmentType}&type={type}',"
                + "'eventsForDateAndFragmentTypeAndType':'b/events?dateFrom={dateFrom}&dateTo={dateTo}&fragmentType={fragmentType}&type={type}',"
                + "'eventsForSourceAndDateAndFragmentTypeAndType':"
                + "'b/events?source={source}&dateFrom={dateFrom}&dateTo={dateTo}&fragmentType={fragmentType}&type={type}'}",
                EventsApiDtoBuilder.apiBaseUrl("b").build());
        assertJson("{'self':'b','externalId':'b/externalIds/{type}/{externaId}','externalIdsOfGlobalId':'b/globalIds/{globalId}/externalIds'}",
                IdentityApiDtoBuilder.apiBaseUrl("b").build());
        // The inventory root's embedded collection lists references rather than managed objects.
        assertJson("{'self':'b','managedObjects':{'self':'b/managedObjects','references':[]},'managedObjectsForType':'b/managedObjects?type={type}',"
                + "'managedObjectsForFragmentType':'b/managedObjects?fragmentType={fragmentType}',"
                + "'managedObjectsForListOfIds':'b/managedObjects?ids={ids}','managedObjectsForText':'b/managedObjects?text={text}'}",
                InventoryApiDtoBuilder.apiBaseUrl("b").build());
        // Measurements follow the same pattern, with date filters given as dateFrom and dateTo in
        // every template.
        assertJson("{'self':'b','measurements':{'self':'b/measurements','measurements':[]},"
                + "'measurementsForDate':'b/measurements?dateFrom={dateFrom}&dateTo={dateTo}','measurementsForSource':'b/measurements?source={source}',"
                + "'measurementsForFragmentType':'b/measurements?fragmentType={fragmentType}','measurementsForType':'b/measurements?type={type}',"
                + "'measurementsForSourceAndDate':'b/measurements?source={source}&dateFrom={dateFrom}&dateTo={dateTo}',"
                + "'measurementsForSourceAndFragmentType':'b/measurements?source={source}&fragmentType={fragmentType}',"
                + "'measurementsForSourceAndType':'b/measurements?source={source}&type={type}',"
                + "'measurementsForDateAndFragmentType':'b/measurements?dateFrom={dateFrom}&dateTo={dateTo}&fragmentType={fragmentType}',"
                + "'measurementsForDateAndType':'b/measurements?dateFrom={dateFrom}&dateTo={dateTo}&type={type}',"
                + "'measurementsForFragmentTypeAndType':'b/measurements?fragmentType={fragmentType}&type={type}',"
                + "'measurementsForSourceAndDateAndFragmentType':'b/measurements?source={source}&dateFrom={dateFrom}&dateTo={dateTo}&fragmentType={fragmentType}',"
                + "'measurementsForSourceAndDateAndType':'b/measurements?source={source}&dateFrom={dateFrom}&dateTo={dateTo}&type={type}',"
                + "'measurementsForSourceAndFragmentTypeAndType':'b/measurements?source={source}&fragmentType={fragmentType}&type={type}',"
                + "'measurementsForDateAndFragmentTypeAndType':'b/measurements?dateFrom={dateFrom}&dateTo={dateTo}&fragmentType={fragmentType}&type={type}',"
                + "'measurementsForSourceAndDateAndFragmentTypeAndType':"
                + "'b/measurements?source={source}&dateFrom={dateFrom}&dateTo={dateTo}&fragmentType={fragmentType}&type={type}'}",
                MeasurementApiDtoBuilder.apiBaseUrl("b").build());
    }

    /**
     * Each API root gets its own base, and each link checked after the round trip must start with
     * that base, showing every nested document survives JSON intact.
     */
    @Test
    public void platformDocumentRoundTripsWithSdkLinks() {
        PlatformApiDto platform = new PlatformApiDto();
        platform.setInventory(InventoryApiDtoBuilder.apiBaseUrl("b/inventory").build());
        platform.setIdentity(IdentityApiDtoBuilder.apiBaseUrl("b/identity").build());
        platform.setEvent(EventsApiDtoBuilder.apiBaseUrl("b/event").build());
        platform.setMeasurement(MeasurementApiDtoBuilder.apiBaseUrl("b/measurement").build());
        platform.setAudit(AuditApiDtoBuilder.apiBaseUrl("b/audit").build());
        platform.setAlarm(AlarmApiDtoBuilder.apiBaseUrl("b/alarm").build());
        platform.setCep(new CepApiDtoBuilder().apiBaseUrl("b/cep").build());
        // Device control is built directly and given only a self link.
        platform.setDeviceControl(new DeviceControlDto());
        platform.getDeviceControl().setSelf("b/devicecontrol");
        PlatformApiDto read = roundTrip(platform);
        assertEquals("b/inventory/managedObjects", read.getInventory().getManagedObjects().getSelf());
        // The identity links show the base placed before fixed path segments, with the
        // placeholders left unexpanded.
        assertEquals("b/identity/externalIds/{type}/{externaId}", read.getIdentity().getExternalId());
        assertEquals("b/identity/globalIds/{globalId}/externalIds", read.getIdentity().getExternalIdsOfGlobalId());
        assertEquals("b/measurement/measurements", read.getMeasurement().getMeasurements().getSelf());
        assertEquals("b/event/events", read.getEvent().getEvents().getSelf());
        assertEquals("b/audit/auditRecords", read.getAudit().getAuditRecords().getSelf());
        assertEquals("b/alarm/alarms", read.getAlarm().getAlarms().getSelf());
        assertEquals("b/devicecontrol", read.getDeviceControl().getSelf());
    }

    @Test
    public void collectionPagesKeepItemsLinksAndOrder() {
        // The page carries next, prev and statistics along with one event; the round trip must
        // write them back unchanged and read the id text "1" as a GId.
        EventCollectionDto events = Jsons.fromJson("{\"self\":\"s\",\"next\":\"n\",\"prev\":\"p\",\"statistics\":{\"pageSize\":5,"
                + "\"currentPage\":2},\"events\":[{\"id\":\"1\",\"text\":\"t\"}]}", EventCollectionDto.class);
        assertEquals(new GId("1"), roundTrip(events).getEvents().get(0).getId());

        AlarmCollectionDto alarms = new AlarmCollectionDto();
        // A thousand alarms with texts "0" to "999" show that the paged view keeps every item in
        // insertion order.
        for (int i = 0; i < 1000; i++) {
            AlarmDto alarm = new AlarmDto();
            alarm.setText(String.valueOf(i));
            alarms.add(alarm);
        }
        alarms.setStatistics(new PageStatisticsDto(1000));
        alarms.setSelf("s");
        alarms.setNext("n");
        // With null as the second argument the wrapper still exposes the collection's items,
        // statistics and links; prev was never set, so it stays null.
        PagedAlarmCollectionDto paged = new PagedAlarmCollectionDto(alarms, null);
        for (int i = 0; i < 1000; i++) {
            assertEquals(String.valueOf(i), paged.getAlarms().get(i).getText());
        }
        // assertSame shows the statistics object is shared with the collection, not copied.
        assertSame(alarms.getStatistics(), paged.getStatistics());
        assertEquals("s", paged.getSelf());
        assertEquals("n", paged.getNext());
        assertNull(paged.getPrev());

        ApplicationAttachmentCollectionDto attachments = new ApplicationAttachmentCollectionDto();
        ApplicationAttachmentDto attachment = new ApplicationAttachmentDto();
        attachments.add(attachment);
        // The collection is iterable and yields the single added attachment, then ends.
        Iterator<ApplicationAttachmentDto> it = attachments.iterator();
        assertSame(attachment, it.next());
        assertFalse(it.hasNext());
    }

    @Test
    public void bulkAndOptionDtos() {
        BulkNewDeviceRequestDto request = new BulkNewDeviceRequestDto();
        // One created plus one updated device count as two successes, the one error as one
        // failure, three in all.
        request.incrementCreated();
        request.addUpdated("d1");
        request.addError("d2", "line", "reason");
        assertEquals(Arrays.asList(2, 1, 3), Arrays.asList(request.getNumberOfSuccessful(), request.getNumberOfFailed(), request.getNumberOfAll()));

        BulkOperationDto bulk = new BulkOperationDto();
        // A fresh bulk operation is not a create; after a group id is set and it passes through
        // JSON, the read copy reports create as true.
        assertFalse(bulk.isCreate());
        bulk.setStartDate(null);
        assertNull(bulk.getStartDateTime());
        // Date(0) is the epoch, read back as a UTC DateTime and written to JSON as an ISO string
        // with a Z suffix.
        bulk.setStartDate(new Date(0));
        assertEquals(new DateTime(0, DateTimeZone.UTC), bulk.getStartDateTime());
        bulk.setGroupId("7");
        assertTrue(Jsons.toJson(bulk).contains("\"startDate\":\"1970-01-01T00:00:00.000Z\""));
        BulkOperationDto read = Jsons.fromJson(Jsons.toJson(bulk), BulkOperationDto.class);
        // The JSON date string parses back to the epoch instant.
        assertEquals(0, read.getStartDateTime().getMillis());
        assertTrue(read.isCreate());

        // The integer 1 stays a number in JSON, yet getProperty hands values back as strings; an
        // absent key gives null.
        OptionsDto options = OptionsDto.builder().property("a", 1).build();
        assertEquals("1", options.getProperty("a"));
        assertNull(options.getProperty("b"));
        assertJson("{'properties':{'a':1}}", options);
        options.setProperty("b", 2);
        assertEquals("2", options.getProperty("b"));
        // Parsing the same JSON also yields the string "1".
        assertEquals("1", Jsons.fromJson("{\"properties\":{\"a\":1}}", OptionsDto.class).getProperty("a"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void plainDtosRoundTrip() {
        ManagedObjectDto device = new ManagedObjectDto();
        device.setId(new GId("1"));
        device.setName("n");
        TemperatureMeasurement temperature = new TemperatureMeasurement();
        temperature.setTemperature(new BigDecimal(5));
        // The fragment is stored under its class's full name with dots turned into underscores, so
        // quark.TemperatureMeasurement becomes quark_TemperatureMeasurement.
        device.set(temperature);
        assertJson("{'id':'1','name':'n','quark_TemperatureMeasurement':{'temperature':5}}", device);
        ManagedObjectDto readDevice = roundTrip(device);
        assertEquals(new GId("1"), readDevice.getId());
        // Read back without type information, the fragment becomes a map and its 5 an Integer, so
        // the comparison with int 5 passes.
        assertEquals(5, ((Map<String, Object>) readDevice.getProperty("quark_TemperatureMeasurement")).get("temperature"));
        // A key that no field knows is kept as a property with its parsed value.
        assertEquals(1, Jsons.fromJson("{\"zzz\":1}", ManagedObjectDto.class).getProperty("zzz"));

        MeasurementDto measurement = new MeasurementDto();
        measurement.setId(new GId("2"));
        measurement.setTime(new DateTime(0, DateTimeZone.UTC));
        measurement.setSource(readDevice);
        measurement.set(temperature);
        // The measurement's source holds the whole device, and its id must survive the round trip.
        assertEquals(new GId("1"), roundTrip(measurement).getSource().getId());

        AlarmDto alarm = new AlarmDto();
        alarm.setStatus("ACTIVE");
        alarm.setSeverity("MAJOR");
        alarm.setTime(new Date(1234));
        String time = (String) Jsons.toMap(Jsons.toJson(alarm)).get("time");
        // Date(1234) has 234 milliseconds; the zone part may be Z or a numeric offset, so the
        // pattern accepts either and reports the actual text on failure.
        assertTrue(time, time.matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.234(Z|[+-]\\d\\d:\\d\\d)"));
        assertEquals(new Date(1234), roundTrip(alarm).getTime());

        Map<String, Object> published = new LinkedHashMap<>();
        published.put("id", "3");
        published.put("deviceId", "5");
        published.put("open_kaiguan", true);
        // Jackson's convertValue turns the string ids into GIds and keeps the unknown boolean key
        // as a property.
        OperationDto operation = Jsons.getMapper().convertValue(published, OperationDto.class);
        assertEquals(Arrays.asList(new GId("3"), new GId("5"), true),
                Arrays.asList(operation.getId(), operation.getDeviceId(), operation.getProperty("open_kaiguan")));

        ExternalIDDto externalId = new ExternalIDDto();
        externalId.setExternalId("e");
        externalId.setType("t");
        externalId.setManagedObject(readDevice);
        // The external id keeps its managed object, whose id survives serialization.
        assertEquals(new GId("1"), roundTrip(externalId).getManagedObject().getId());

        SupportedSeriesDto series = new SupportedSeriesDto();
        series.setSupportedSeries(Collections.singletonList("c8y_Temperature.T"));
        // The series list is written under a fixed prefixed key rather than the field name.
        assertJson("{'c8y_SupportedSeries':['c8y_Temperature.T']}", series);
        assertEquals(series.getSupportedSeries(), roundTrip(series).getSupportedSeries());
    }
}
