/*
 * Parses "start-stop/length" text into a ChunkRange, returning absent and logging a warning
 * instead of throwing when the text is blank, lacks the length part, is not numeric, or describes
 * an impossible range. The length part may be "*" for an unknown total, and the range part may be
 * a single number.
 */
package com.zenvevia.ncore.event.attachment;

import com.google.common.base.Optional;

import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.google.common.base.Optional.absent;
import static com.google.common.base.Optional.of;
import static org.springframework.util.StringUtils.hasText;
import static org.springframework.util.StringUtils.split;

public final class ChunkRangeFactory {
    private static final Logger log = LoggerFactory.getLogger(ChunkRangeFactory.class);

    public static final String LENGTH_SEPARATOR = "/";
    public static final String RANGE_SEPARATOR = "-";

    public static Optional<ChunkRange> chunkRangeFromString(@Nullable String string) {
        if (!hasText(string)) {
            return absent();
        }

        // The split happens before the separator check; without "/" both halves would be the whole
        // string, which is why the check below must still reject it.
        String[] splitedLenght = splitRange(string, LENGTH_SEPARATOR);
        if (!string.contains(LENGTH_SEPARATOR)) {
            log.warn("Invalid format: " + string + ". No length provided.");
            return absent();
        }

        // A range without "-" becomes a one-byte chunk: "5/10" gives start 5 and stop 5.
        String[] splitedRange = splitRange(splitedLenght[0], RANGE_SEPARATOR);
        if (splitedRange.length != 1 && splitedRange.length != 2) {
            log.warn("Invalid format: " + string + ". No range provided.");
            return absent();
        }

        try {
            int start = Integer.parseInt(splitedRange[0]);
            int stop = Integer.parseInt(splitedRange[1]);
            int size = (stop - start) + 1;

            // Rejects negative starts and reversed bounds such as "9-3/10", whose size is -5.
            if (start < 0 || size <= 0) {
                log.warn("Invalid format: " + string + ". Size of chunk must be greater than 0.");
                return absent();
            }

            Integer length = splitedLenght[1].equals("*") ? null : Integer.parseInt(splitedLenght[1]);

            if (length != null) {
                // Stop is zero-based, so it must lie below the total: "0-99/100" passes,
                // "0-100/100" fails.
                if (stop >= length || size > length) {
                    log.warn("Invalid format: " + string);
                    return absent();
                }
            }

            ChunkRange range = ChunkRange.builder().start(start).stop(stop).length(length).build();
            return of(range);
        } catch (NumberFormatException e) {
            log.warn("Invalid format: " + string + ". Not a number.");
            return absent();
        }
    }

    private static String[] splitRange(String toSplit, String separator) {
        return toSplit.contains(separator) ? split(toSplit, separator) : new String[]{toSplit, toSplit};
    }

    private ChunkRangeFactory() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
