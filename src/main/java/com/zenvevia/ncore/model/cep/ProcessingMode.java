package com.zenvevia.ncore.model.cep;

import java.util.Arrays;

/**
 * Enumeration of complex event processing modes. This type is used for complex events.
 * The processing mode is read to determine whether the complex event should be persisted or not.
 */
public enum ProcessingMode {
    /**
     * The complex event is marked to be transient; this complex event will not be stored.
     */
    TRANSIENT,
    /**
     * The complex event is marked to be persistent; this complex event will be stored as any other complex event.
     */
    PERSISTENT;

    /** Default processing mode is PERSISTENT. */
    public static final ProcessingMode DEFAULT = PERSISTENT;

    /**
     * Parse the {@link String#trim() trimmed} string data. If the input is {@code null} or blank, PERSISTENT is returned.
     *
     * @param value string value to parse.
     * @return parsed processing mode.
     */
    public static ProcessingMode parse(final String value) {
        if (value == null) {
            return DEFAULT;
        } else {
            // Case-insensitive after trimming: " transient " gives TRANSIENT. Any other non-blank
            // text throws IllegalArgumentException.
            final String s = value.trim();
            return s.length() == 0 ? DEFAULT : valueOf(s.toUpperCase());
        }
    }

    /**
     * Check if the given processing mode enumeration value qualifies for persistence, i.e. either null or {@link ProcessingMode#PERSISTENT}.
     *
     * @param processingMode the processing mode enumeration value to check.
     * @return true if the given processing mode enumeration value is either null or {@link ProcessingMode#PERSISTENT}.
     */
    public static boolean isPersistent(final ProcessingMode processingMode) {
        // Null counts as persistent, in line with DEFAULT.
        return processingMode == null || processingMode == PERSISTENT;
    }

    /**
     * Check whether the given processing modes array contains fine values; any of the modes can do.
     *
     * @param processingModes processing modes array.
     * @return true if the given array is null or empty or contains at least one of the enumeration cases, false - if none of the values.
     */
    public static boolean anyMatch(final ProcessingMode[] processingModes) {
        if (processingModes == null || processingModes.length == 0) {
            // no set processing modes means both TRANSIENT and PERSISTENT requirements are satisfied
            return true;
        } else {
            // non-empty array of values must contain either TRANSIENT or PERSISTENT at least
            return Arrays.stream(processingModes).anyMatch(processingMode ->
                    processingMode == PERSISTENT || processingMode == TRANSIENT
            );
        }
    }

}
