/*
 * Covers conversions between text and model types. StringDateTimeConverter handles ISO date-time
 * text, and several converters handle severities and alarm statuses. The svenson TypeConverter
 * pair converts in both directions, and Jackson reads and writes EventDto and ManagedObjectDto. A
 * known name resolves to the shared constant, checked with assertSame. An unknown name becomes a
 * new SeverityImpl or AlarmStatusImpl holding the text unchanged. An instance that is already of
 * the target type is returned as it is.
 */
package com.zenvevia.ncore.model.converter;

import static com.zenvevia.ncore.model.ExtensibilityConverter.extensibleEnumToStringRepresentation;
import static org.junit.Assert.*;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.zenvevia.ncore.base.mongo.converter.SeverityReadingConverter;
import com.zenvevia.ncore.base.mongo.converter.StringDateTimeConverter;
import com.zenvevia.ncore.dto.event.EventDto;
import com.zenvevia.ncore.dto.inventory.ManagedObjectDto;
import com.zenvevia.ncore.event.mongo.converter.ManagedObjectDtoConverter;
import com.zenvevia.ncore.mapper.exception.rest.RestInvalidDataException;
import com.zenvevia.ncore.mapper.util.Jsons;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.mongo.model.event.*;

import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Date;
import java.util.function.Function;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.svenson.converter.TypeConverter;

public class EnumAndTextConvertersTest {

    /**
     * MAJOR and ACTIVE hold the extensible-enum string form of the two constants. They check that
     * each converter recognises that form for its own kind and treats the other kind's form as
     * plain text.
     */
    private static final String MAJOR = extensibleEnumToStringRepresentation(QuarkSeverities.MAJOR);
    private static final String ACTIVE = extensibleEnumToStringRepresentation(QuarkAlarmStatus.ACTIVE);

    @Test
    public void isoDateTimeText() {
        // The parsed value keeps the +02:00 offset from the text instead of being moved to another
        // zone.
        DateTime parsed = new StringDateTimeConverter().convert("2020-01-01T10:00:00+02:00");
        assertEquals(DateTimeZone.forOffsetHours(2), parsed.getZone());
        // date2String always writes milliseconds and the offset, so ".000" appears even when the
        // input had no fraction.
        assertEquals("2020-01-01T10:00:00.000+02:00", StringDateTimeConverter.date2String(parsed));
        // Invalid text raises RestInvalidDataException rather than a parse exception. The message
        // quotes the input, and the combined error code starts with "undefined".
        RestInvalidDataException e = assertThrows(RestInvalidDataException.class,
                () -> new StringDateTimeConverter().convert("x"));
        assertEquals("x is not a valid date.", e.getMessage());
        assertEquals("undefined/Invalid Data", e.getCombinedErrorCode());
    }

    @Test
    public void severityAndAlarmStatusFromText() {
        // Both severity converters must give the same results for the same inputs, so each is run
        // through one shared set of assertions.
        for (Function<String, Severity> asSeverity : Arrays.<Function<String, Severity>>asList(
                SeverityConverter::asSeverity, new SeverityReadingConverter()::convert)) {
            assertSame(QuarkSeverities.MAJOR, asSeverity.apply("MAJOR"));
            // Name matching is case-sensitive: "MaJor" does not resolve to MAJOR and is kept as a
            // custom severity.
            assertEquals(new SeverityImpl("MaJor"), asSeverity.apply("MaJor"));
            assertSame(QuarkSeverities.MAJOR, asSeverity.apply(MAJOR));
            // An alarm status's extensible form is not a severity name, so it is wrapped as plain
            // text.
            assertEquals(new SeverityImpl(ACTIVE), asSeverity.apply(ACTIVE));
        }
        Severity severity = new SeverityImpl("s");
        // The Object overloads pass an existing Severity through unchanged and map null to null.
        assertSame(severity, SeverityConverter.asSeverity((Object) severity));
        assertNull(SeverityConverter.asSeverity((Object) null));
        assertSame(severity, SeverityReadingConverter.asSeverity((Object) severity));

        assertEquals(new AlarmStatusImpl("Y"), AlarmStatusConverter.asAlarmStatus("Y"));
        assertSame(QuarkAlarmStatus.ACTIVE, AlarmStatusConverter.asAlarmStatus(ACTIVE));
        // Likewise, a severity's extensible form is only text to the alarm-status converter.
        assertEquals(new AlarmStatusImpl(MAJOR), AlarmStatusConverter.asAlarmStatus(MAJOR));
        assertNull(AlarmStatusConverter.asAlarmStatus((Object) null));
        AlarmStatusImpl status = new AlarmStatusImpl("Y");
        assertSame(status, AlarmStatusConverter.asAlarmStatus((Object) status));

        // QuarkAlarmStatus.asAlarmStatus is stricter than AlarmStatusConverter: it accepts only
        // known names, returns null for null, and throws on anything else.
        assertSame(QuarkAlarmStatus.CLEARED, QuarkAlarmStatus.asAlarmStatus("CLEARED"));
        assertNull(QuarkAlarmStatus.asAlarmStatus(null));
        assertEquals("Y", QuarkAlarmStatus.asString(status));
        assertThrows(IllegalArgumentException.class, () -> QuarkAlarmStatus.asAlarmStatus("x"));
    }

    @Test
    public void svensonConvertersBothWays() {
        // Both converters map null to null in either direction and reject non-String JSON input.
        // The rejection message names the offending class.
        for (TypeConverter converter : new TypeConverter[] {new SeverityConverter(), new AlarmStatusConverter()}) {
            assertNull(converter.fromJSON(null));
            assertNull(converter.toJSON(null));
            assertEquals("Parameter must be a String, was a class java.lang.Integer",
                    assertThrows(IllegalArgumentException.class, () -> converter.fromJSON(5)).getMessage());
            assertThrows(IllegalArgumentException.class, () -> converter.toJSON(5));
        }
        assertSame(QuarkSeverities.WARNING, new SeverityConverter().fromJSON("WARNING"));
        assertEquals("MAJOR", new SeverityConverter().toJSON(QuarkSeverities.MAJOR));
        assertEquals("MaJor", SeverityReadingConverter.toJSON(new SeverityImpl("MaJor")));
        // SeverityConverter.toJSON accepts an alarm status and writes its extensible form.
        // AlarmStatusConverter does the same for a severity below.
        assertEquals(ACTIVE, new SeverityConverter().toJSON(QuarkAlarmStatus.ACTIVE));
        assertEquals("Y", new AlarmStatusConverter().toJSON(new AlarmStatusImpl("Y")));
        assertEquals(MAJOR, new AlarmStatusConverter().toJSON(QuarkSeverities.MAJOR));
    }

    @Test
    public void jacksonFieldConverters() throws Exception {
        EventDto dto = new EventDto();
        dto.setId(new GId("42"));
        dto.setTime(new Date(1577872800000L));
        String json = Jsons.toJson(dto);
        // The expected time text is built with date2String, so the assertion does not depend on
        // the default time zone.
        String text = StringDateTimeConverter.date2String(new DateTime(dto.getTime()));
        // Only id and time appear in the output, so the fields left null are omitted.
        assertEquals("{\"id\":\"42\",\"time\":\"" + text + "\"}", json);
        EventDto read = Jsons.fromJson(json, EventDto.class);
        assertEquals(new GId("42"), read.getId());
        assertEquals(dto.getTime(), read.getTime());
        // An empty id string reads back as a null id instead of failing.
        assertNull(Jsons.fromJson("{\"id\":\"\"}", EventDto.class).getId());
        // Unparseable time text surfaces from Jsons.fromJson as UncheckedIOException.
        assertThrows(UncheckedIOException.class, () -> Jsons.fromJson("{\"time\":\"x\"}", EventDto.class));

        StringWriter out = new StringWriter();
        JsonGenerator generator = Jsons.getMapper().getFactory().createGenerator(out);
        ManagedObjectDto managedObject = new ManagedObjectDto();
        managedObject.setId(new GId("7"));
        new ManagedObjectDtoConverter.Serialize().serialize(managedObject, generator, null);
        // The generator buffers its output, so it must be flushed before the StringWriter holds
        // the JSON.
        generator.flush();
        assertEquals(new GId("7"), readManagedObject(out.toString()).getId());
        assertEquals(new GId("12"), readManagedObject("{\"id\":\"12\"}").getId());
        // Both a non-numeric id and a missing id end in NumberFormatException rather than a null
        // id.
        for (String invalid : new String[] {"{\"id\":\"x\"}", "{}"}) {
            assertThrows(NumberFormatException.class, () -> readManagedObject(invalid));
        }
    }

    private static ManagedObjectDto readManagedObject(String json) throws Exception {
        JsonParser parser = Jsons.getMapper().createParser(json);
        // The parser is advanced to the first token before deserialize is called, because a
        // deserializer expects a current token. The context passed is null.
        parser.nextToken();
        return new ManagedObjectDtoConverter.Deserialize().deserialize(parser, null);
    }
}
