/*
 * Exercises identifiers, documents and name conversions. It covers GId value equality and numeric
 * access, managed-object JSON with fragments as top-level keys, and deep versus shallow copying of
 * dynamic properties. It also covers class and enum names for extensible fragments, type hints
 * from the class name mapper, and the Svenson converters for dates, ids and id lists, including
 * null and wrong-type input.
 */
package com.zenvevia.ncore.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zenvevia.ncore.dto.inventory.ManagedObjectDto;
import com.zenvevia.ncore.mapper.util.Jsons;
import com.zenvevia.ncore.model.converter.DateConverter;
import com.zenvevia.ncore.model.converter.DateTimeConverter;
import com.zenvevia.ncore.model.converter.IDListTypeConverter;
import com.zenvevia.ncore.model.converter.IDTypeConverter;
import com.zenvevia.ncore.model.converter.SeverityConverter;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.model.util.Alias;
import com.zenvevia.ncore.mongo.model.ManagedObject;
import com.zenvevia.ncore.mongo.model.Measurement;
import com.zenvevia.ncore.mongo.model.event.QuarkSeverities;
import com.zenvevia.ncore.mongo.model.event.SeverityImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

import quark.IsDevice;

public class DocumentAndIdsTest {

    /**
     * The alias replaces the class-derived fragment name in both directions, as
     * fragmentAndEnumNames shows.
     */
    @Alias("my_Frag")
    public static class AliasedFragment {
    }

    @Test
    public void idsCompareByValue() {
        // Two GIds with the same value collapse to one HashSet entry, so equals and hashCode go by
        // value.
        assertEquals(1, new HashSet<>(Arrays.asList(new GId("1"), new GId("1"))).size());
        assertEquals("1", new GId("1").toString());
        GId gid = new GId("2");
        // asGId returns a GId argument unchanged, passes null through, and builds a new GId from a
        // number, so 5L gives "5".
        assertSame(gid, GId.asGId(gid));
        assertNull(GId.asGId(null));
        assertEquals(new GId("5"), GId.asGId(5L));
        assertEquals(Long.valueOf(12), new GId("12").getLong());
        // getLong is null for a GId with no value and throws NumberFormatException for a
        // non-numeric value such as "abc".
        assertNull(new GId().getLong());
        try {
            new GId("abc").getLong();
            fail();
        } catch (NumberFormatException expected) {
        }
    }

    @Test
    public void fragmentsAreTopLevelJsonKeys() {
        ManagedObject<GId> mo = new ManagedObject<>(new GId("3"));
        mo.setProperty("c8y_IsDevice", Collections.emptyMap());
        // Internal bookkeeping fields must stay out of the JSON, while the device fragment key
        // must survive the round trip so that isDevice holds on the object read back.
        String json = Jsons.toJson(mo);
        assertFalse(json.contains("allFields") || json.contains("internalId") || json.contains("revision"));
        ManagedObject<?> read = ManagedObject.fromJSON(json);
        assertTrue(read.isDevice());
        assertEquals(new GId("3"), read.getId());
    }

    @Test
    public void documentsCopyTheirDynamicProperties() {
        Map<String, Object> nested = new HashMap<>();
        nested.put("v", 1);
        Measurement original = new Measurement(new GId("1"), "t", new DateTime(), new GId("9"),
                Collections.<String, Object>singletonMap("frag", nested));
        // Adding null must not break the later copy or the equality check.
        original.add(null);
        // copy deep-copies nested maps, so the copy holds an equal but distinct map;
        // copyDynamicProperties instead shares the same nested map instance.
        Measurement copy = original.copy();
        assertEquals(original, copy);
        assertNotSame(nested, copy.getProperty("frag"));
        assertEquals(nested, copy.getProperty("frag"));
        Measurement shallow = com.zenvevia.ncore.model.Document.copyDynamicProperties(original, new Measurement());
        assertSame(nested, shallow.getProperty("frag"));
    }

    @Test
    public void fragmentAndEnumNames() throws Exception {
        // Without an alias, the name is the fully qualified class name with dots turned into
        // underscores; with an alias, the alias is used and resolves back to the class.
        assertEquals("com_zenvevia_ncore_model_Agent", ExtensibilityConverter.classToStringRepresentation(Agent.class));
        assertSame(AliasedFragment.class, ExtensibilityConverter.classFromExtensibilityString("my_Frag"));
        assertEquals("my_Frag", ExtensibilityConverter.classToStringRepresentation(AliasedFragment.class));
        ManagedObjectDto dto = new ManagedObjectDto();
        // A fragment set without an explicit name is stored under its class-derived name, here
        // "quark_IsDevice".
        dto.set(new IsDevice());
        assertTrue(dto.propertyNames().contains("quark_IsDevice"));
        // An enum value is written as its class-derived name, a dot and the constant name, and
        // reading that text returns the same constant. Text with no dot, an unknown class or a
        // non-enum class all throw.
        String major = "com_zenvevia_ncore_mongo_model_event_QuarkSeverities.MAJOR";
        assertEquals(major, ExtensibilityConverter.extensibleEnumToStringRepresentation(QuarkSeverities.MAJOR));
        assertSame(QuarkSeverities.MAJOR, ExtensibilityConverter.enumFromExtensibilityString(major));
        for (String notAnEnum : new String[] {"foo", "a.b", "java_lang_String.X"}) {
            try {
                ExtensibilityConverter.enumFromExtensibilityString(notAnEnum);
                fail(notAnEnum);
            } catch (Exception expected) {
            }
        }
        // An unknown severity text becomes a SeverityImpl holding that text rather than failing.
        assertEquals(new SeverityImpl("foo"), SeverityConverter.asSeverity("foo"));
        ClassNameMapper mapper = new ClassNameMapper();
        // The path segment after the leading dot resolves to a class only when no type is passed
        // in; a given type such as String is returned even for a fragment-named path.
        assertSame(Agent.class, mapper.getTypeHint(null, ".com_zenvevia_ncore_model_Agent", null));
        assertSame(String.class, mapper.getTypeHint(null, ".name", String.class));
        assertSame(String.class, mapper.getTypeHint(null, ".com_zenvevia_ncore_model_Agent", String.class));
    }

    @Test
    public void svensonConverters() {
        DateTimeConverter dateTimes = new DateTimeConverter();
        // The date-time converter keeps the offset from the text as the zone and writes it back
        // unchanged, while the Date converter writes UTC with a Z suffix, so 0 ms is the epoch.
        DateTime dateTime = (DateTime) dateTimes.fromJSON("2020-01-01T10:00:00.000+02:00");
        assertEquals(DateTimeZone.forOffsetHours(2), dateTime.getZone());
        assertEquals("2020-01-01T10:00:00.000+02:00", dateTimes.toJSON(dateTime));
        DateConverter dates = new DateConverter();
        assertEquals("1970-01-01T00:00:00.000Z", dates.toJSON(new Date(0)));
        assertEquals(new Date(0), dates.fromJSON("1970-01-01T00:00:00.000Z"));
        IDTypeConverter ids = new IDTypeConverter();
        assertEquals(new GId("7"), ids.fromJSON("7"));
        assertEquals("7", ids.toJSON(new GId("7")));
        // A list of id strings reads into an ordered set of GIds and writes back as a list of the
        // same strings in the same order.
        IDListTypeConverter idLists = new IDListTypeConverter();
        Object set = idLists.fromJSON(Arrays.asList("1", "2"));
        assertEquals(new LinkedHashSet<>(Arrays.asList(new GId("1"), new GId("2"))), set);
        assertEquals(Arrays.asList("1", "2"), (List<?>) idLists.toJSON(set));
        // Null passes through each converter. A value of the wrong Java type, such as a number, a
        // bare string where a list is expected, or a string where a DateTime is expected, is
        // rejected with IllegalArgumentException.
        assertNull(dateTimes.fromJSON(null));
        assertNull(ids.toJSON(null));
        assertNull(idLists.fromJSON(null));
        for (Runnable wrongType : new Runnable[] {() -> dateTimes.fromJSON(5), () -> ids.fromJSON(5),
                () -> idLists.fromJSON("1"), () -> dateTimes.toJSON("x")}) {
            try {
                wrongType.run();
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
