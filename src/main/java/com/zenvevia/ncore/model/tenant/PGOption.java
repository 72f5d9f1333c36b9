package com.zenvevia.ncore.model.tenant;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.zenvevia.ncore.model.audit.AuditLogSource;
import com.zenvevia.ncore.model.jpa.AbstractPersistable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * JPA Entity for options stored in the database.
 */
@Entity(name = "option")
@Deprecated
public class PGOption extends AbstractPersistable<PGOptionPK> implements AuditLogSource<String>{

    /**
     * Logger
     */
    private static final Logger log = LoggerFactory.getLogger(PGOption.class);

    private static final long serialVersionUID = -3498520868152623682L;

    /**
     * All keys starting with this prefix are encrypted in the database.
     */
    public static final String SECURE_PREFIX = "credentials.";

    /** Key (category and key within the category). */
    @EmbeddedId
    private PGOptionPK key;

    /** Stored value. */
    @Column(name="value")
    private String value;

    /**
     * No-argument constructor for JPA; key and value stay null, so getLogSource and isEncrypted
     * throw NullPointerException until a key is set.
     */
    public PGOption() {
    }

    /**
     * Constructor of the entity with key.
     * @param key Key of an option.
     * @param value Value of an option.
     */
    public PGOption(PGOptionPK key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Constructor of the entity.
     * @param category Category
     * @param key Key
     * @param value Value
     */
    public PGOption(String category, String key, String value) {
        this.key = new PGOptionPK(category, key);
        this.value = value;
    }

    /**
     * Convert to option.
     * @param category Category
     * @param key Key
     * @param value Value
     * @return Option instance
     */
    public static PGOption asOption(String category, String key, String value) {
        return new PGOption(category, key, value);
    }

    /**
     * Convert to option.
     * @param key Key
     * @param value Value
     * @return Option instance
     */
    public static PGOption asOption(PGOptionPK key, String value) {
        return new PGOption(key, value);
    }

    @Override
    public String getLogSource() {
        // Throws NullPointerException when key is null, unlike toString, which prints "null".
        return this.key.toString();
    }

    @Override
    public PGOptionPK getId() {
        // The embedded key is also the entity id, so setId and setKey write the same field.
        return getKey();
    }

    @Override
    public void setId(PGOptionPK id) {
        setKey(id);
    }

    // --------------------------------
    // Utility methods.
    // --------------------------------

    @Override
    public String toString() {
        // String concatenation keeps this null-safe: a missing key or value prints as "null".
        return ""+key+" -> "+value;
    }

    /**
     * Get the value as an Integer value.
     * @return Value of this option as an Integer.
     * Null if no user defined value is present or if this value is not parsable
     * as a number.
     */
    public Integer getIntValue() {
        // Null and empty both mean no value; whitespace-only text passes here, trims to empty
        // below, fails to parse and gives null.
        if (Strings.isNullOrEmpty(value)) {
            return null;
        }

        try {
            // Surrounding whitespace is ignored, so " 42 " gives 42; text outside the int range
            // also fails and gives null.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            log.warn("Value for key {} is not a number: {}!", getKey(), value);
            return null;
        }
    }

    /**
     * Get the value as a Long value.
     * @return Value of this option as a Long.
     * Null if no user defined value is present or if this value is not parsable
     * as a number.
     */
    public Long getLongValue() {
        // Only null returns early; an empty string goes on to parseLong, fails, is logged as a
        // warning, and gives null.
        if (value == null) {
            return null;
        }

        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            log.warn("Value for key {} is not a number: {}!", getKey(), value);
            return null;
        }
    }

    /**
     * Get the value as an integer and provides a fall back value if
     * the value of this entity is null or not parsable as a number.
     * @param defaultValue Value to provide as a default if the value
     * of this entity is null or cannot be parsed as a number.
     * @return Value of this option as an Integer or the default value
     * if this options has no user defined value or if this value is
     * not parsable as a number.
     */
    public Integer getIntValue(Integer defaultValue) {
        // firstNonNull throws NullPointerException when the parsed value and defaultValue are both
        // null, so pass a non-null default.
        return MoreObjects.firstNonNull(getIntValue(), defaultValue);
    }

    /**
     * Return this value as Boolean.
     * @return Boolean if the value is actually true or false.
     */
    public Optional<Boolean> getBoolean() {
        // Case-insensitive, so "TRUE" and "False" are recognised; null, "yes" or "1" match neither
        // check and give absent.
        if ("true".equalsIgnoreCase(getValue())) {
            return Optional.of(true);
        }

        if ("false".equalsIgnoreCase(getValue())) {
            return Optional.of(false);
        }

        return Optional.absent();
    }

    /**
     * Parse this option as a datetime.
     * @return Datetime instance, parsed from this option, or absent if the option
     * doesn't contain a valid value to parse.
     */
    public Optional<DateTime> getDateTime() {
        if (value == null) {
            return Optional.absent();
        }
        try {
            // Joda parses the text as an ISO-8601 instant; malformed or padded text throws
            // IllegalArgumentException, which becomes absent.
            DateTime dateTime = new DateTime(value);
            return Optional.of(dateTime);
        } catch (IllegalArgumentException iae) {
            return Optional.absent();
        }
    }

    public boolean isEncrypted() {
        // Only the key within the category is tested, case-sensitively; a key
        // "credentials.password" counts as encrypted.
        return getKey().getKey().startsWith(SECURE_PREFIX);
    }

    public static boolean getBoolean(PGOption o) {
        // A missing option or empty value gives false.
        return getBooleanOrDefault(o, false);
    }

    public static boolean getBooleanOrDefault(PGOption o, boolean defaultValue) {
        // The default applies only to a missing option or null or empty value; any other text that
        // is not "true", ignoring case, gives false.
        return (o == null || o.value == null || o.value.isEmpty()) ?
                defaultValue : "true".equalsIgnoreCase(o.value);
    }

    public static int getInteger(PGOption o) {
        // A missing option or empty value gives 0.
        return getIntegerOrDefault(o, 0);
    }

    public static long getLong(PGOption o) {
        // A missing option or empty value gives 0.
        return getLongOrDefault(o, 0);
    }

    public static int getIntegerOrDefault(PGOption o, int defaultValue) {
        // Unlike getIntValue, there is no trim and no catch: " 5" or "abc" throws
        // NumberFormatException instead of returning the default.
        return (o == null || o.value == null || o.value.isEmpty()) ?
                defaultValue : Integer.parseInt(o.value);
    }

    public static long getLongOrDefault(PGOption o, long defaultValue) {
        // No trim and no catch: non-numeric or padded text throws NumberFormatException.
        return (o == null || o.value == null || o.value.isEmpty()) ?
                defaultValue : Long.parseLong(o.value);
    }

    /**
     * Builder for option instances.
     */
    public static class PGOptionBuilder {
        private PGOptionPK key;
        private String value;

        /**
         * Package-private, so code outside this package gets a builder only through builder().
         */
        PGOptionBuilder() {
        }

        public PGOptionBuilder key(PGOptionPK key) {
            this.key = key;
            return this;
        }

        public PGOptionBuilder value(String value) {
            this.value = value;
            return this;
        }

        public PGOption build() {
            // Unset fields stay null; nothing is checked before building.
            return new PGOption(key, value);
        }

        @Override
        public String toString() {
            return "PGOption.PGOptionBuilder(key=" + key + ", value=" + value + ")";
        }
    }

    public static PGOptionBuilder builder() {
        return new PGOptionBuilder();
    }


    public PGOptionPK getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(final PGOptionPK key) {
        this.key = key;
    }

    public void setValue(final String value) {
        this.value = value;
    }

}
