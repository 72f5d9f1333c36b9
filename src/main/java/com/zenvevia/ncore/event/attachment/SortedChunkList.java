/*
 * Holds an ordered sequence of attachment chunks from one source and checks whether a new chunk
 * may follow, whether the chunks cover a whole attachment, and joins them into one. Instances are
 * not modified: add returns a copy with the chunk appended, and only after isNextChunk accepts it.
 * getRange, getLength and compactAttachment read the list in stored order, taking metadata from
 * its last chunk.
 */
package com.zenvevia.ncore.event.attachment;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.zenvevia.ncore.event.model.Attachment;
import com.zenvevia.ncore.model.identifier.type.GId;

import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.Vector;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Wither;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;
import static com.google.common.collect.FluentIterable.from;
import static com.google.common.collect.Iterables.concat;
import static com.google.common.collect.Iterables.getFirst;
import static com.google.common.collect.Iterables.isEmpty;
import static com.google.common.collect.Lists.newArrayList;
import static com.zenvevia.ncore.event.model.Attachment.toRange;

@Data
@AllArgsConstructor
@Wither
public class SortedChunkList {

    private final GId source;
    private final Iterable<Attachment> list;

    public boolean isCompletedAttachment(Integer length) {
        if(length == null){
            return false;
        }

        int index = -1;
        // Ranges are sorted by start, then each must begin right after the previous stop, starting
        // from byte 0; with length 100, chunks 0-49 and 50-99 leave index at 99 and pass, while a
        // gap or overlap returns false.
        for (ChunkRange range : from(getList()).transform(toRange()).toSortedList(ChunkRange.byStart())) {
            if(range.getStart() != index + 1){
                return false;
            }else{
                index = range.getStop();
            }
        }
        // An empty list leaves index at -1, so it counts as complete only for length 0.
        return length == index + 1;
    }

    public ChunkRange getRange() {
        checkState(!isEmpty(list));
        // Combines the first chunk's start with the last chunk's stop and length, chosen by list
        // position rather than by sorting.
        ChunkRange first = getFirst(list, null).getRange();
        ChunkRange last = getLast().getRange();
        return ChunkRange.builder()
                .start(first.getStart())
                .stop(last.getStop())
                .length(last.getLength())
                .build();
    }

    public boolean isNextChunk(Attachment chunk) {
        if (isEmpty(list)) {
            if (chunk.isFirst()) {
                return true;
            }
        } else if (chunk.isNext(getLast())) {
            return true;
        }
        return false;
    }

    public SortedChunkList add(Attachment chunk) {
        checkArgument(isNextChunk(chunk), "Is not next chunk");
        return withList(concat(getList(), newArrayList(chunk)));
    }

    public int getLength() {
        int result = 0;
        for (Attachment attachment : list) {
            // Chunks with a null length add nothing to the sum.
            if (attachment.getLength() != null) {
                result += attachment.getLength();
            }
        }
        return result;
    }

    public Attachment compactAttachment() {
        checkState(!isEmpty(list));
        Vector<InputStream> streams = new Vector<InputStream>(from(getList())
                .transform(new Function<Attachment, InputStream>() {
                    @Override
                    public InputStream apply(Attachment attachment) {
                        return attachment.getBody();
                    }
                })
                .toList());
        // SequenceInputStream needs an Enumeration, which Vector supplies; it reads each body to
        // its end before moving to the next, in list order.
        SequenceInputStream concatenated = new SequenceInputStream(streams.elements());
        Attachment last = this.getLast();
        return Attachment.builder()
                .body(concatenated)
                .type(last.getType())
                .source(last.getSource())
                .name(last.getName())
                .md5(last.getMd5())
                .length(getLength())
                .range(null)
                .build();
    }

    private Attachment getLast() {
        checkState(!isEmpty(list));
        return Iterables.getLast(list);
    }
}
