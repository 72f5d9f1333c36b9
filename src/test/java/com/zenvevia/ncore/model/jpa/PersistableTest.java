/*
 * Checks the base persistable behaviour through Row, a minimal AbstractExtensiblePersistable with
 * a Long id. It covers identity by id, the DateTimeConverter round trip through Timestamp, and the
 * merging of JSON attrs text.
 */
package com.zenvevia.ncore.model.jpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenvevia.ncore.model.util.DateTimeUtils;

import java.sql.Timestamp;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

public class PersistableTest {

    /**
     * Row supplies only the id accessors, so everything else tested comes from the base class.
     */
    static class Row extends AbstractExtensiblePersistable<Long> {
        private Long id;

        Row(Long id) {
            this.id = id;
        }

        @Override
        public Long getId() {
            return id;
        }

        @Override
        public void setId(Long id) {
            this.id = id;
        }
    }

    @Test
    public void identityIsTheId() {
        // An entity without an id counts as new, is not equal even to itself, and hashes to 0.
        // Equality and hash code depend only on the id.
        Row unsaved = new Row(null);
        assertTrue(unsaved.isNew());
        assertFalse(unsaved.equals(unsaved));
        assertEquals(0, unsaved.hashCode());
        assertFalse(new Row(1L).isNew());
        assertEquals(new Row(1L), new Row(1L));
        assertEquals(31, new Row(1L).hashCode());
        assertFalse(new Row(1L).equals(new Row(2L)));
        assertFalse(new Row(1L).equals(null));
        assertFalse(new Row(1L).equals(1L));
    }

    @Test
    public void dateTimesAreStoredAsTimestampsAndReadInUtc() {
        DateTimeConverter converter = new DateTimeConverter();
        // The value is 1000 ms after the epoch at +08:00. The column keeps the same instant, and
        // reading it back yields the same millis in the UTC chronology.
        DateTime local = new DateTime(1000, DateTimeZone.forOffsetHours(8));
        Timestamp column = converter.convertToDatabaseColumn(local);
        assertEquals(1000, column.getTime());
        DateTime read = converter.convertToEntityAttribute(column);
        assertEquals(1000, read.getMillis());
        DateTimeUtils.checkChronologyUTC(read);
        assertNull(converter.convertToDatabaseColumn(null));
        assertNull(converter.convertToEntityAttribute(null));
    }

    @Test
    public void attrsMergeAndNullRemovesAKey() {
        Row row = new Row(1L);
        row.setAttrs("{\"a\":1,\"b\":2}");
        // The update merges into the stored attrs: a key with a null value is removed, new keys
        // are added, and the rest are kept. For example, {"a":1,"b":2} updated with
        // {"b":null,"c":3} becomes {"a":1,"c":3}.
        row.updateAttrs("{\"b\":null,\"c\":3}");
        assertEquals("{\"a\":1,\"c\":3}", row.getAttrs());
        // Null and empty update text leave attrs unchanged.
        row.updateAttrs(null);
        row.updateAttrs("");
        assertEquals("{\"a\":1,\"c\":3}", row.getAttrs());
        Row empty = new Row(2L);
        // When there are no attrs yet, keys with null values are simply not stored.
        empty.updateAttrs("{\"x\":null,\"y\":1}");
        assertEquals("{\"y\":1}", empty.getAttrs());
    }
}
