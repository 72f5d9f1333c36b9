/*
 * Exercises the persistence model classes: managed object construction and JSON, kind checks
 * driven by type and marker properties, reference sets, and partial update bookkeeping. It also
 * covers measurement and alarm copies, the audit record builder, operation status parsing,
 * sequences and migration option keys. The mo helper fixes id and name, so each kind check depends
 * only on the type and on which property names are present. Tests share only the constant ids and
 * the epoch time T0.
 */
package com.zenvevia.ncore.mongo.model;

import static com.zenvevia.ncore.mongo.model.ManagedObject.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.zenvevia.ncore.mapper.util.Jsons;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.model.option.OptionPK;
import com.zenvevia.ncore.mongo.migration.MigratedCollection;
import com.zenvevia.ncore.mongo.migration.MigrationState;
import com.zenvevia.ncore.mongo.model.event.*;
import com.zenvevia.ncore.mongo.model.operation.OperationStatus;
import com.zenvevia.ncore.mongo.model.sequence.Sequence;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

public class MongoDocumentsTest {

    private static final GId A = new GId("a");
    private static final GId B = new GId("b");
    private static final DateTime T0 = new DateTime(0);

    /**
     * Each property given is set to 1; only its name matters to the kind checks.
     */
    private static ManagedObject<GId> mo(String type, String... properties) {
        ManagedObject<GId> mo = new ManagedObject<>(new GId("1"), type, "n");
        for (String property : properties) {
            mo.setProperty(property, 1);
        }
        return mo;
    }

    @Test
    public void managedObjectConstructorsAndJson() {
        // A +02:00 offset, so the JSON assertions show that the offset is written as given and not
        // shifted to UTC.
        DateTime updated = new DateTime(2020, 1, 1, 10, 0, DateTimeZone.forOffsetHours(2));
        ManagedObject<GId> mo = new ManagedObject<>(new GId("1"), "t", "n", updated, "o",
                new LinkedHashSet<>(asList(A)), new LinkedHashSet<>(asList(B)), ImmutableMap.of("frag", 1));
        mo.setCreationDateTime(updated);
        Map<String, Object> json = Jsons.toMap(Jsons.toJson(mo));
        assertEquals("2020-01-01T10:00:00.000+02:00", json.get("lastUpdated"));
        assertEquals("2020-01-01T10:00:00.000+02:00", json.get("creationTime"));
        assertEquals("o", json.get("owner"));
        ManagedObject<?> read = ManagedObject.fromJSON(mo.toJSON());
        // After the toJSON and fromJSON round trip only the instant is compared, since the zone
        // read back may differ.
        assertEquals(updated.getMillis(), read.getLastUpdatedDateTime().getMillis());

        json = Jsons.toMap(Jsons.toJson(new ManagedObject<>(new GId("2"))));
        // For an object built with only an id, absent type, name and owner are left out of the
        // JSON instead of written as null.
        assertFalse(json.containsKey("type") || json.containsKey("name") || json.containsKey("owner"));
        // The Date overload keeps the same instant in its DateTime value.
        assertEquals(new Date(0), new ManagedObject<>(A, "t", "n", new Date(0), "o").getLastUpdatedDateTime().toDate());
        // toString gives the id as text; without an id, as on the next line, it gives null.
        assertEquals("1", mo.toString());
        assertNull(new ManagedObject<GId>().toString());
    }

    @Test
    public void kindsOfManagedObject() {
        // With a null type, these checks rely on the marker property alone.
        assertTrue(mo(null, DEVICE_MARKER).isDevice());
        assertTrue(mo(null, GROUP_MARKER).isGroup());
        assertTrue(mo(GROUP_TYPE, GROUP_MARKER).isTopGroup());
        assertFalse(mo(GROUP_TYPE).isTopGroup());
        assertTrue(mo(SUBGROUP_TYPE, GROUP_MARKER).isSubgroup());
        // A dynamic group likewise needs both its type and the device query property.
        assertTrue(mo(DYNAMIC_GROUP_TYPE, DYNAMIC_GROUP_DEVICE_QUERY).isDynamicGroup());
        assertFalse(mo(null, DYNAMIC_GROUP_DEVICE_QUERY).isDynamicGroup());
        assertTrue(mo(null, ATTACHMENT_MARKER_FRAGMENT).isApplicationArchive());
        // An application archive is also recognised by a type made of the marker name plus a
        // suffix, with no marker property at all.
        assertTrue(mo(ATTACHMENT_MARKER_FRAGMENT + "_x").isApplicationArchive());
        assertTrue(mo(null, ORGANIZATION_TYPE).isOrganization());
        assertTrue(mo(null, TICKET_TYPE).isTicket());
        assertTrue(mo(null, BINARY_MARKER).isBinaryMetadata());
        assertTrue(mo(null, LENGTH).containsBinaryFragments());
        assertFalse(mo(null).containsBinaryFragments());

        // Either of the two agent property names is accepted. A null object gives false instead of
        // throwing.
        assertTrue(ManagedObject.isAgentPredicate().apply(mo(null, "com_zenvevia_ncore_model_Agent")));
        assertTrue(ManagedObject.isAgentPredicate().apply(mo(null, "com_cumulocity_model_Agent")));
        assertFalse(ManagedObject.isAgentPredicate().apply(mo(null)));
        assertFalse(ManagedObject.isAgentPredicate().apply(null));
    }

    @Test
    public void referenceSets() {
        ManagedObject<GId> mo = new ManagedObject<>(new GId("1"));
        // Each add or remove returns true when it changed the set. After adding A and B and
        // removing A, every set holds only B.
        assertTrue(mo.addOrganization(A) && mo.addAllOrganizations(asList(B)) && mo.removeOrganization(A));
        assertTrue(mo.addChildAsset(A) && mo.addAllChildAssets(asList(B)) && mo.removeChildAsset(A));
        assertTrue(mo.addChildDevice(A) && mo.addChildDevice(B) && mo.removeAllChildDevices(asList(A)));
        assertTrue(mo.addChildAddition(A) && mo.addAllChildAdditions(asList(B)) && mo.removeChildAddition(A));
        assertEquals(ImmutableSet.of(B), mo.getOrganizations());
        assertEquals(ImmutableSet.of(B), mo.getChildAssets());
        assertEquals(ImmutableSet.of(B), mo.getChildDevices());
        assertEquals(ImmutableSet.of(B), mo.getChildAdditions());

        mo.setChildDevices(asList(B, A));
        // setChildDevices keeps the given order B, A, so the set preserves insertion order.
        assertEquals(asList(B, A), asList(mo.getChildDevices().toArray()));
        mo.setOrganizations(null);
        // Setting null leaves an empty set, not null, for the getter.
        assertTrue(mo.getOrganizations().isEmpty());
        assertTrue(mo.addSupportedMeasurement("temp"));
        assertEquals(ImmutableSet.of("temp"), mo.getSupportedMeasurements());

        ManagedObject<GId> copy = mo.copy();
        assertEquals(mo.getId(), copy.getId());
        assertEquals(mo.getChildDevices(), copy.getChildDevices());
        assertNull(copy.getSupportedMeasurements());
        assertEquals(A, asManagedObject(A).getId());
        // Documents wrapped from different ids give two set entries, so they are not equal.
        assertEquals(2, new LinkedHashSet<>(asList(asManagedObject(A), asManagedObject(B))).size());
    }

    @Test
    public void partialUpdate() {
        ManagedObjectUpdate update = new ManagedObjectUpdate(new GId("1"));
        // Every put on a dotted path also adds the part before the first dot to the "_fragments"
        // add-to-set entry. "pos.lat" gives "pos", "cnt.v" gives "cnt", and the undotted "tags"
        // gives itself.
        update.putUpdates("pos.lat", 1);
        update.putIncrements("cnt.v", 2);
        update.putAddToSets("tags", "x");
        assertEquals(1, update.getUpdate("pos.lat"));
        assertEquals(2, update.getIncrement("cnt.v"));
        assertEquals(ImmutableSet.of("pos", "cnt", "tags"), update.getAddToSet("_fragments"));
        // A null key throws NullPointerException.
        assertThrows(NullPointerException.class, () -> update.putUpdates(null, 1));

        // The builder records fragments the same way: update and increment put "pos" and "cnt"
        // under "_fragments" in the add-to-sets map.
        assertEquals(ImmutableMap.of("_fragments", ImmutableSet.of("pos", "cnt")),
                ManagedObjectUpdate.builder().update("pos.lat", 1).increment("cnt.v", 2).build().getAddToSets());
        // An addToSet keeps its value under the full key "x.y" and adds "x" to "_fragments".
        assertEquals(ImmutableMap.of("x.y", 3, "_fragments", ImmutableSet.of("pos", "x")),
                ManagedObjectUpdate.builder().update("pos.lat", 1).addToSet("x.y", 3).build().getAddToSets());
        // The clear calls drop earlier entries, including the recorded fragments, so the built
        // update is empty.
        ManagedObjectUpdate built = ManagedObjectUpdate.builder().update("p", 1).clearUpdates().addToSet("x", 3)
                .clearAddToSets().build();
        assertTrue(built.getUpdates().isEmpty() && built.getAddToSets().isEmpty());
        // Puts on an already built update still record fragments: "a" from "a.b" and "c".
        built.putIncrements("a.b", 1);
        built.putUpdates("c", 2);
        assertEquals(ImmutableSet.of("a", "c"), built.getAddToSet("_fragments"));
    }

    @Test
    public void measurementCopies() {
        // The nested map is mutable, so the copy can be checked to hold a distinct map.
        Map<String, Object> nested = new HashMap<>(ImmutableMap.of("value", 1));
        Measurement measurement = new Measurement(new GId("7"), "t", T0, B, ImmutableMap.of("temp", nested));
        // copyFragments gives a deep copy of each fragment map and keeps type and time, but leaves
        // the source null.
        Measurement fragments = measurement.copyFragments();
        assertEquals(nested, fragments.getProperty("temp"));
        assertNotSame(nested, fragments.getProperty("temp"));
        assertEquals("t", fragments.getType());
        assertEquals(T0, fragments.getDateTime());
        assertNull(fragments.getSource());

        Measurement copy = measurement.copy();
        assertEquals(measurement, copy);
        assertEquals(measurement.hashCode(), copy.hashCode());
        assertEquals(B, copy.getSource());
        copy.setDateTime(new DateTime(1));
        assertNotEquals(measurement, copy);
    }

    @Test
    public void eventAndAlarm() {
        Event event = new Event(new GId("1"), T0, B);
        event.setType("t");
        assertEquals("t", event.getType());
        // The log source is the first id passed to the constructor, not the source B.
        assertEquals(new GId("1"), event.getLogSource());
        assertNull(new Event().toString());

        Alarm alarm = new Alarm(new GId("1"), "t", T0, "x", B, QuarkAlarmStatus.ACTIVE, QuarkSeverities.MAJOR);
        // A null count reads back as 1.
        alarm.setCount(null);
        assertEquals(Long.valueOf(1), alarm.getCount());
        // Each new occurrence adds one to the count and moves the alarm time forward while the
        // first occurrence stays T0. Two calls take the count from 1 to 3 and the time to T0 plus
        // 2 ms.
        alarm.markNextOccurrence(T0.plus(1));
        alarm.markNextOccurrence(T0.plus(2));
        assertEquals(T0, alarm.getFirstOccurrenceDateTime());
        assertEquals(T0.plus(2), alarm.getDateTime());
        assertEquals(Long.valueOf(3), alarm.getCount());

        alarm.setProperty("frag", 1);
        alarm.setCreationDateTime(T0);
        // The shallow copy is equal to the original and carries its properties and source.
        Alarm copy = alarm.shallowCopy();
        assertEquals(alarm, copy);
        assertEquals(1, copy.getProperty("frag"));
        assertEquals(B, copy.getSource());
        // A null history reads back as an empty list.
        alarm.setHistory(null);
        assertTrue(alarm.getHistory().isEmpty());
    }

    @Test
    public void auditRecordBuilderAndSeverityJson() {
        AuditRecord record = AuditRecord.builder().user("u").activity("a").severity(QuarkSeverities.MAJOR)
                .changes(Collections.emptySet()).eventSource(B).build();
        assertTrue(record.toJSON().contains("\"severity\":\"MAJOR\""));
        // toBuilder keeps the other fields, as user and event source show.
        AuditRecord changed = record.toBuilder().severity(new SeverityImpl("MaJor")).build();
        assertTrue(changed.toJSON().contains("\"severity\":\"MaJor\""));
        assertEquals("u", changed.getUser());
        assertEquals(B, changed.getEventSource());
    }

    @Test
    public void statusesSequencesAndMigrationKeys() {
        // A status name or an existing status maps to the constant, and null maps to null.
        // Matching is case-sensitive, so "failed" throws.
        assertSame(OperationStatus.FAILED, OperationStatus.asOperationStatus("FAILED"));
        assertSame(OperationStatus.PENDING, OperationStatus.asOperationStatus(OperationStatus.PENDING));
        assertNull(OperationStatus.asOperationStatus(null));
        assertThrows(IllegalArgumentException.class, () -> OperationStatus.asOperationStatus("failed"));

        // A start value of -5 reads back as 0.
        assertEquals(0, new Sequence(A, -5).getValue());
        // Sequences are equal only when both id and value match.
        assertEquals(new Sequence(A, 3), new Sequence(A, 3));
        assertNotEquals(new Sequence(A, 3), new Sequence(A, 4));
        assertNotEquals(new Sequence(A, 3), new Sequence(B, 3));

        // Each collection's option key sits in the "migration.tomongo" category under its
        // lower-case name plus ".state", such as BULK_OPERATION giving "bulk_operation.state".
        assertEquals(new OptionPK("migration.tomongo", "bulk_operation.state"),
                MigratedCollection.BULK_OPERATION.toOptionPK());
        assertEquals("inventory_role.state", MigratedCollection.INVENTORY_ROLE.toOptionPK().getKey());
        assertEquals("mongo_read_write", MigrationState.MONGO_READ_WRITE.toName());
    }
}
