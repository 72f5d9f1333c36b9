/*
 * Checks that the change scanner compares two objects of one class and returns a set of Change
 * entries. Plain fields report old and new values, and collections report each added or removed
 * element on its own. The Named class shows which fields are scanned: those listed in
 * IncludeFieldInAuditLog, minus static ones and those marked SkipFieldInChangeScanner. The file
 * also covers picking a source id and the reflection clone helper that the scanner results are
 * compared against.
 */
package com.zenvevia.ncore.mongo.model.audit;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.google.common.collect.ImmutableSet;
import com.zenvevia.ncore.model.acl.DevicePermission;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.mongo.model.ManagedObject;
import com.zenvevia.ncore.mongo.model.audit.annotation.IncludeFieldInAuditLog;
import com.zenvevia.ncore.mongo.model.audit.annotation.SkipFieldInChangeScanner;
import com.zenvevia.ncore.mongo.model.event.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.junit.Test;

public class ChangeScannerTest {

    /**
     * Four names are listed, but only name and tags are scanned: constant is static, hidden
     * carries the skip mark, and other is not listed.
     */
    @IncludeFieldInAuditLog({"tags", "name", "hidden", "constant"})
    static class Named {
        static String constant = "c";
        List<String> tags = new ArrayList<>(asList("x", "y"));
        String name = "A";
        String other = "o";
        @SkipFieldInChangeScanner
        String hidden = "h";
    }

    /**
     * Two calls give alarms equal in every field, each with property "same" set to 1.
     */
    private static Alarm alarm() {
        Alarm alarm = new Alarm(new GId("1"), new DateTime(0), new GId("2"), QuarkAlarmStatus.ACTIVE,
                QuarkSeverities.MAJOR);
        alarm.setProperty("same", 1);
        return alarm;
    }

    @Test
    public void alarmChanges() {
        Alarm original = alarm();
        Alarm changed = alarm();
        changed.setStatus(QuarkAlarmStatus.CLEARED);
        changed.setProperty("perm", new DevicePermission("1", "READ"));
        AuditRecord record = AuditRecord.builder().user("u").build();
        changed.getHistory().add(record);
        // The status change carries the enum class name with old and new values. The new "perm"
        // property has a null old value and the value's text form as new. The record added to
        // history is reported as an added element.
        assertEquals(ImmutableSet.of(
                new Change("status", QuarkAlarmStatus.class.getName(), QuarkAlarmStatus.ACTIVE, QuarkAlarmStatus.CLEARED),
                new Change("perm", DevicePermission.class.getName(), null, "(managedObject=1, permission=READ)"),
                ChangeScanner.added("history", record)),
                ChangeScanner.scanForChanges(original, changed));
        assertEquals(ImmutableSet.of(), ChangeScanner.scanForChanges(original, alarm()));

        // source gives the text of the first constructor id from whichever argument has one, and
        // null when neither has.
        assertEquals("1", ChangeScanner.source(original, new Event()));
        assertEquals("2", ChangeScanner.source(new Event(), new Alarm(new GId("2"), new DateTime(0), null)));
        assertNull(ChangeScanner.source(new Event(), new Event()));
    }

    @Test
    public void includedFieldsOnly() {
        assertEquals(asList("name", "tags"),
                AuditLogMetadata.getFields(new Named()).stream().map(Field::getName).collect(Collectors.toList()));
        Named changed = new Named();
        changed.name = "B";
        changed.other = "p";
        changed.hidden = "i";
        // tags go from x, y to y, z: x is reported removed and z added, while y is not reported.
        // The element class String is used as the type.
        changed.tags = asList("y", "z");
        assertEquals(ImmutableSet.of(new Change("name", String.class.getName(), "A", "B"),
                new Change("tags", String.class.getName(), "x", null, Change.Type.REMOVED),
                new Change("tags", String.class.getName(), null, "z", Change.Type.ADDED)),
                ChangeScanner.scanForChanges(new Named(), changed));
        assertEquals(new Change("tags", String.class.getName(), "x", null, Change.Type.REMOVED),
                ChangeScanner.removed("tags", "x"));
    }

    @Test
    public void invalidArguments() {
        // A null on either side or objects of different classes throw IllegalArgumentException.
        for (Object[] pair : new Object[][] {{null, alarm()}, {alarm(), null}, {alarm(), new Event()}}) {
            assertThrows(IllegalArgumentException.class, () -> ChangeScanner.scanForChanges(pair[0], pair[1]));
        }
    }

    @Test
    public void cloneCopiesFieldsAndLists() {
        Alarm original = alarm();
        original.getHistory().add(new AuditRecord());
        // The clone is a distinct, equal object with its own history list of equal content. The
        // severity constant is shared, not copied.
        Alarm clone = ReflectionUtils.clone(original);
        assertNotSame(original, clone);
        assertEquals(original, clone);
        assertEquals(original.getHistory(), clone.getHistory());
        assertNotSame(original.getHistory(), clone.getHistory());
        assertSame(QuarkSeverities.MAJOR, clone.getSeverity());
        assertEquals(new GId("2"), clone.getSource());
        // initialize hands back the very object it was given.
        assertSame(original, ReflectionUtils.initialize(original));

        // Only the "same" property differs, 1 against 2, reported with the Integer class name.
        clone.setProperty("same", 2);
        ManagedObject<GId> mo = new ManagedObject<>(new GId("3"));
        ManagedObject<GId> moClone = ReflectionUtils.clone(mo);
        // Adding to the clone yields a reported change, so the clone's child device set is
        // separate from the original's.
        moClone.addChildDevice(new GId("4"));
        assertEquals(ImmutableSet.of(new Change("same", Integer.class.getName(), 1, 2)),
                ChangeScanner.scanForChanges(original, clone));
        assertEquals(ImmutableSet.of(ChangeScanner.added("childDevices", new GId("4"))),
                ChangeScanner.scanForChanges(mo, moClone));
    }
}
