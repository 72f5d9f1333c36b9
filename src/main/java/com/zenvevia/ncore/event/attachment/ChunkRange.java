/*
 * Inclusive byte range of an attachment chunk, with an optional total length, that prints back in
 * the same "start-stop/length" form ChunkRangeFactory parses.
 */
package com.zenvevia.ncore.event.attachment;

import java.util.Comparator;

import javax.annotation.Nullable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@SuppressWarnings("ConstantConditions")
public class ChunkRange {

    private static final Logger log = LoggerFactory.getLogger(ChunkRange.class);

    private Integer start;
    @Nullable
    private Integer stop;
    @Nullable
    private Integer length;

    /**
     * Size stands for number of bytes which are managed in this range: (stop - start) + 1
     * @return size of the range
     */
    public int size() {
        // Both bounds are inclusive, so start 0 and stop 99 give a size of 100.
        return stop - start + 1;
    }

    @Override
    public String toString() {
        return asString();
    }

    public boolean hasCommonPart(ChunkRange other) {
        // Inclusive overlap test: 0-9 and 9-20 share byte 9 and match, while a range whose size is
        // zero or less never matches.
        return other.getStart() <= this.getStop() && other.getStop() >= this.getStart() && other.size() > 0;
    }

    public static Comparator<ChunkRange> byStart(){
        return new Comparator<ChunkRange>() {
            @Override
            public int compare(ChunkRange o1, ChunkRange o2) {
                return o1.getStart() - o2.getStart();
            }
        };
    }

    public String asString() {
        String lenghtString = getLength() == null ? "*" : String.valueOf(getLength());
        return getStart() + ChunkRangeFactory.RANGE_SEPARATOR + getStop() + ChunkRangeFactory.LENGTH_SEPARATOR + lenghtString;
    }
}
