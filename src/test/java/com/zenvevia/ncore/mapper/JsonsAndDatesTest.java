/*
 * Exercises the JSON helper and the date helper. It covers writing an empty fragment, reading that
 * tolerates unknown keys, parsing to maps and trees, date-times written as ISO text with their
 * offset, conversion to UTC with chronology checks, and parsing of Bayeux messages by the client
 * JSON context. Each test builds its own objects; the only shared state is the fixed +02:00 zone.
 */
package com.zenvevia.ncore.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zenvevia.ncore.common.notification.ClientSvensonJSONContext;
import com.zenvevia.ncore.dto.inventory.ManagedObjectDto;
import com.zenvevia.ncore.mapper.util.Dates;
import com.zenvevia.ncore.mapper.util.Jsons;

import java.io.UncheckedIOException;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.cometd.common.HashMapMessage;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.chrono.ISOChronology;
import org.junit.Test;

public class JsonsAndDatesTest {

    /**
     * A fixed +02:00 offset keeps the expected strings independent of the machine's default time
     * zone.
     */
    private static final DateTimeZone PLUS_TWO = DateTimeZone.forOffsetHours(2);

    @Test
    public void emptyFragmentIsWrittenAsEmptyObject() {
        ManagedObjectDto dto = new ManagedObjectDto();
        // The fragment is a plain Object with no properties, so it must still be written under the
        // given name as an empty object rather than dropped.
        dto.set(new Object(), "com_cumulocity_model_Agent");
        assertEquals("{\"com_cumulocity_model_Agent\":{}}", Jsons.toJson(dto));
    }

    @Test
    public void readingToleratesUnknownKeysAndKeepsNulls() {
        // "zzz" matches no property, so reading must skip it instead of failing; the truncated "{"
        // below must surface as the unchecked UncheckedIOException.
        assertEquals("s", Jsons.fromJson("{\"self\":\"s\",\"zzz\":1}", ManagedObjectDto.class).getSelf());
        try {
            Jsons.fromJson("{", ManagedObjectDto.class);
            fail();
        } catch (UncheckedIOException expected) {
        }
        // Null values stay as keys, and the map is an ordered LinkedHashMap, so removing the first
        // key from the iterator removes "a" and leaves {b=1}.
        Map<String, Object> map = Jsons.toMap("{\"a\":null,\"b\":1}");
        assertTrue(map instanceof LinkedHashMap);
        assertTrue(map.containsKey("a"));
        Iterator<String> keys = map.keySet().iterator();
        keys.next();
        keys.remove();
        assertEquals("{b=1}", map.toString());
        assertTrue(Jsons.toJsonNode("[1]").isArray());
    }

    @Test
    public void dateTimesAreIsoTextWithTheirOffset() throws Exception {
        // Instant 0 in the +02:00 zone is written as 02:00 local time with its offset, and in UTC
        // with a Z suffix, both as quoted strings with milliseconds.
        assertEquals("\"1970-01-01T02:00:00.000+02:00\"", Jsons.toJson(new DateTime(0, PLUS_TWO)));
        assertEquals("\"1970-01-01T00:00:00.000Z\"", Jsons.toJson(new DateTime(0, DateTimeZone.UTC)));
        // Reading keeps the offset found in the text as the zone, and a Z suffix yields the UTC
        // ISO chronology.
        DateTime read = Jsons.fromJson("\"2020-01-01T10:00:00+02:00\"", DateTime.class);
        assertEquals(PLUS_TWO, read.getZone());
        assertEquals(ISOChronology.getInstanceUTC(), Jsons.fromJson("\"2020-01-01T10:00:00Z\"", DateTime.class).getChronology());
        // An empty string reads as null, while text that is not a date throws a RuntimeException.
        assertNull(Jsons.fromJson("\"\"", DateTime.class));
        try {
            Jsons.fromJson("\"x\"", DateTime.class);
            fail();
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void datesKeepTheInstantAndCheckUtc() {
        // nowUTC and newUTC give UTC chronology, and toUTC changes only the zone, so 7 ms stays 7
        // ms and the result passes checkChronologyUTC.
        assertEquals(ISOChronology.getInstanceUTC(), Dates.nowUTC().getChronology());
        assertEquals(ISOChronology.getInstanceUTC(), Dates.newUTC(new Date(5)).getChronology());
        DateTime local = new DateTime(7, PLUS_TWO);
        assertEquals(7, Dates.toUTC(local).getMillis());
        Dates.checkChronologyUTC(Dates.toUTC(local));
        assertEquals(9, Dates.newLocal(new Date(9)).getMillis());
        // Every conversion passes null through and checkChronologyUTC accepts null; only a non-UTC
        // value such as +08:00 is rejected with IllegalArgumentException.
        assertNull(Dates.newUTC(null));
        assertNull(Dates.newLocal(null));
        assertNull(Dates.toUTC(null));
        Dates.checkChronologyUTC(null);
        try {
            Dates.checkChronologyUTC(new DateTime(0, DateTimeZone.forOffsetHours(8)));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void bayeuxMessagesAreParsedFromObjectsAndArrays() throws Exception {
        // A JSON array gives one message per element (2 here), and a single object gives an array
        // of one HashMapMessage; generate turns a parsed message back into non-empty text.
        ClientSvensonJSONContext context = new ClientSvensonJSONContext();
        assertEquals(2, context.parse("[{\"channel\":\"/a\"},{\"channel\":\"/b\"}]").length);
        assertTrue(context.parse("{\"channel\":\"/a\"}")[0] instanceof HashMapMessage);
        assertEquals("/a", context.parse("{\"channel\":\"/a\"}")[0].getChannel());
        assertFalse(context.generate(context.parse("{\"channel\":\"/a\"}")[0]).isEmpty());
    }
}
