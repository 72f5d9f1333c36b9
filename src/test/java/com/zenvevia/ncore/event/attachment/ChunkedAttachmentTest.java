/*
 * Checks ChunkRange parsing and comparison, and SortedChunkList, which joins attachment chunks
 * into one attachment. Ranges are inclusive byte spans with a total, and a list accepts only the
 * chunk that starts right after its current end. Once the chunks cover the total, compacting
 * yields one attachment whose body is the chunks in order.
 */
package com.zenvevia.ncore.event.attachment;

import static com.zenvevia.ncore.event.attachment.ChunkRangeFactory.chunkRangeFromString;
import static org.junit.Assert.*;

import com.zenvevia.ncore.event.model.Attachment;
import com.zenvevia.ncore.model.identifier.type.GId;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import org.apache.commons.io.IOUtils;
import org.junit.Test;

public class ChunkedAttachmentTest {

    private static ChunkRange range(String text) {
        return chunkRangeFromString(text).get();
    }

    /**
     * The md5 is built from the name so the test can tell which chunk's metadata the compacted
     * attachment keeps; ASCII bodies make the character length equal the byte length.
     */
    private static Attachment chunk(String range, String body, String name) {
        return Attachment.builder().range(range(range)).body(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)))
                .length(body.length()).type("text/plain").source(new GId("1")).name(name).md5("md5-" + name).build();
    }

    @Test
    public void rangesFromHeader() {
        ChunkRange full = range("0-99/100");
        assertEquals(100, full.size());
        assertEquals("0-99/100", full.asString());
        // A single index stands for a one-byte range, and * leaves the total unknown.
        assertEquals("5-5/10", range("5/10").toString());
        assertEquals("0-99/*", range("0-99/*").toString());
        // Rejected: null, blank, no total, start after end, and an end at or past the total, since
        // the last index of 100 bytes is 99.
        for (String invalid : Arrays.asList(null, " ", "0-99", "10-5/100", "50-100/100", "0-100/100")) {
            assertFalse(invalid, chunkRangeFromString(invalid).isPresent());
        }
    }

    @Test
    public void rangeOverlapAndOrder() {
        // Ends are inclusive, so 0-9 and 9-15 share byte 9 and count as overlapping.
        assertTrue(range("0-9/20").hasCommonPart(range("9-15/20")));
        assertTrue(range("5-9/20").hasCommonPart(range("0-5/20")));
        assertFalse(range("0-9/20").hasCommonPart(range("10-15/20")));
        assertTrue(ChunkRange.byStart().compare(range("10-15/20"), range("0-9/20")) > 0);
    }

    @Test
    public void chunksAddUpToAttachment() throws Exception {
        SortedChunkList list = new SortedChunkList(new GId("1"), Collections.<Attachment>emptyList());
        assertFalse(list.isNextChunk(chunk("3-5/6", "def", "b")));
        list = list.add(chunk("0-2/6", "abc", "a"));
        assertFalse(list.isCompletedAttachment(6));
        SortedChunkList one = list;
        // 4-5 after 0-2 would leave byte 3 missing.
        assertEquals("Is not next chunk",
                assertThrows(IllegalArgumentException.class, () -> one.add(chunk("4-5/6", "ef", "b"))).getMessage());
        list = list.add(chunk("3-5/6", "def", "b"));
        assertTrue(list.isCompletedAttachment(6));
        // Completion needs the covered length to equal the given total exactly; a null total gives
        // false.
        assertFalse(list.isCompletedAttachment(7));
        assertFalse(list.isCompletedAttachment(null));
        assertEquals("0-5/6", list.getRange().asString());
        assertEquals(6, list.getLength());

        Attachment whole = list.compactAttachment();
        assertEquals("abcdef", IOUtils.toString(whole.getBody(), StandardCharsets.UTF_8));
        // Name and md5 come from the last chunk, and the compacted attachment has no range.
        assertEquals("b", whole.getName());
        assertEquals("md5-b", whole.getMd5());
        assertEquals("text/plain", whole.getType());
        assertEquals(new GId("1"), whole.getSource());
        assertEquals(Integer.valueOf(6), whole.getLength());
        assertNull(whole.getRange());
    }

    @Test(expected = IllegalStateException.class)
    public void emptyListHasNoRange() {
        new SortedChunkList(new GId("1"), Collections.<Attachment>emptyList()).getRange();
    }
}
