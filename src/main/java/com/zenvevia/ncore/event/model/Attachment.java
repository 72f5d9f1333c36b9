/*
 * One chunk of an uploaded binary, built through the Lombok builder. It carries the body stream,
 * metadata and its ChunkRange. Chunks are ordered and checked by their ranges: a chunk is first
 * when its range starts at zero, and it follows another when it starts right after that chunk's
 * stop.
 */
package com.zenvevia.ncore.event.model;

import com.google.common.base.Function;
import com.zenvevia.ncore.event.attachment.ChunkRange;
import com.zenvevia.ncore.model.identifier.type.GId;

import java.io.InputStream;

import lombok.Builder;
import lombok.Getter;

/**
 * A chunk of a binary upload, with its range.
 */
@Getter
@Builder
public class Attachment {

    private InputStream body;
    private String type;
    private GId source;
    private String name;
    private String md5;
    private Integer length;
    private ChunkRange range;

    public boolean isFirst() {
        return getRange().getStart() == 0;
    }

    /**
     * Ranges are inclusive. For example, if previous covers 0..99, a chunk starting at 100 is next
     * and one starting at 99 or 101 is not.
     */
    public boolean isNext(Attachment previous) {
        return getRange().getStart() == previous.getRange().getStop() + 1;
    }

    /**
     * Returns a Guava Function, so a list of chunks can be mapped to their ranges.
     */
    public static Function<Attachment, ChunkRange> toRange() {
        return new Function<Attachment, ChunkRange>() {
            @Override
            public ChunkRange apply(Attachment attachment) {
                return attachment.getRange();
            }
        };
    }
}
