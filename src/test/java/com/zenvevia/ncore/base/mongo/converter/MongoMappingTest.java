/*
 * Checks that the Mongo converters for GId, Joda DateTime, ID references and severities work both
 * alone and inside a Spring Data MappingMongoConverter. Each round trip writes a model object into
 * the shared stored document, whose raw fields the tests then inspect, and reads it back into a
 * new object. Date-times are stored as a sub-document holding the zone offset and a Date, so read
 * values are compared by instant.
 */
package com.zenvevia.ncore.base.mongo.converter;

import static org.junit.Assert.*;

import com.mongodb.BasicDBObject;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.mongo.model.Measurement;
import com.zenvevia.ncore.mongo.model.event.*;
import com.zenvevia.ncore.mongo.model.operation.*;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.springframework.data.mongodb.core.convert.CustomConversions;
import org.springframework.data.mongodb.core.convert.DbRefResolver;
import org.springframework.data.mongodb.core.convert.MappingMongoConverter;
import org.springframework.data.mongodb.core.mapping.MongoMappingContext;

public class MongoMappingTest {

    /**
     * The +02:00 offset makes the written offset 120 minutes, which the measurement test expects
     * in the stored time document.
     */
    private static final DateTime T = new DateTime(2020, 1, 1, 10, 0, DateTimeZone.forOffsetHours(2));

    /**
     * Filled by roundTrip on each call, so a test can inspect the raw written fields after reading
     * the object back.
     */
    private final BasicDBObject stored = new BasicDBObject();

    /**
     * Builds a fresh converter per call from the custom conversions, registering their simple
     * types with the mapping context so those types are converted rather than mapped as entities.
     */
    private <T> T roundTrip(Object document, Class<T> type) {
        CustomConversions conversions = new CustomConversions(Arrays.asList(new GIdWritingConverter(),
                new GIdReadingConverter(), new IDConverterFactory(), new DateTimeWritingConverter(),
                new DateTimeReadingConverter(), new SeverityReadingConverter()));
        MongoMappingContext context = new MongoMappingContext();
        context.setSimpleTypeHolder(conversions.getSimpleTypeHolder());
        // The DbRefResolver is a dynamic proxy whose every method returns null.
        MappingMongoConverter converter = new MappingMongoConverter((DbRefResolver) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {DbRefResolver.class}, (p, m, a) -> null), context);
        converter.setCustomConversions(conversions);
        // afterPropertiesSet must follow setCustomConversions so the converter takes up the
        // registered conversions before it writes.
        converter.afterPropertiesSet();
        converter.write(document, stored);
        return converter.read(type, stored);
    }

    @Test
    public void convertersAlone() {
        assertNull(new GIdWritingConverter().convert(null));
        assertNull(new GIdReadingConverter().convert(null));
        assertNull(new IDConverterFactory().getConverter(GId.class));
        assertNull(new DateTimeWritingConverter().convert(null));
        assertNull(new DateTimeReadingConverter().convert(null));
        // The reading converter gets only the date field, so the expected value is the same
        // instant in the default zone, not T's +02:00.
        DateTime read = new DateTimeReadingConverter().convert(new BasicDBObject("date", T.toDate()));
        assertEquals(new DateTime(T.getMillis()), read);
    }

    @Test
    public void measurementRoundTrip() {
        Measurement read = roundTrip(new Measurement(new GId("7"), "t", T, new GId("9")), Measurement.class);
        assertEquals("7", stored.get("_id"));
        assertEquals("9", stored.get("source"));
        assertEquals(new BasicDBObject("offset", 120).append("date", T.toDate()), stored.get("time"));
        assertEquals(new GId("7"), read.getId());
        // The source must come back as exactly GId, not some other identifier type.
        assertEquals(GId.class, read.getSource().getClass());
        assertEquals(new GId("9"), read.getSource());
        assertEquals(T.getMillis(), read.getDateTime().getMillis());
    }

    @Test
    public void eventRoundTrip() {
        Event event = roundTrip(new Event(new GId("1"), "e", T, T, "txt", new GId("2")), Event.class);
        assertEquals(new GId("2"), event.getSource());
        assertEquals("txt", event.getText());
        assertEquals(T.getMillis(), event.getCreationDateTime().getMillis());
    }

    @Test
    public void auditRecordRoundTrip() {
        AuditRecord record = AuditRecord.builder().user("u").severity(QuarkSeverities.MAJOR).build();
        record.setId(new GId("3"));
        AuditRecord read = roundTrip(record, AuditRecord.class);
        // Severity is stored as its name, and reading it must return the very same constant.
        assertEquals("MAJOR", stored.get("severity"));
        assertSame(QuarkSeverities.MAJOR, read.getSeverity());
        assertEquals("u", read.getUser());
    }

    @Test
    public void operationRoundTrip() {
        Operation operation = new Operation();
        operation.setId(new GId("4"));
        operation.setDeviceId(new GId("1"));
        operation.setCreationTime(T);
        operation.setStatus(OperationStatus.PENDING);
        Operation read = roundTrip(operation, Operation.class);
        assertEquals("1", stored.get("deviceId"));
        assertEquals("PENDING", stored.get("status"));
        assertEquals(T.toDate(), ((BasicDBObject) stored.get("creationTime")).get("date"));
        assertEquals(new GId("1"), read.getDeviceId());
        assertEquals(OperationStatus.PENDING, read.getStatus());
        assertEquals(T.getMillis(), read.getCreationTime().getMillis());
    }
}
