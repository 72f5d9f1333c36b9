/*
 * Checks that ReaderInputStream encodes a Reader's characters into bytes of a given charset,
 * delivers them intact through single-byte and buffered reads, and closes the reader with the
 * stream.
 */
package com.zenvevia.ncore.common.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

public class ReaderInputStreamTest {

    @Test
    public void encodesTheReaderAcrossBufferBoundaries() throws Exception {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 100; i++) {
            // Each pass adds two CJK characters of three UTF-8 bytes each, so 100 passes give the
            // 600 bytes checked later.
            text.append("温度");
        }
        ReaderInputStream in = new ReaderInputStream(new StringReader(text.toString()), StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int first = in.read();
        assertTrue(first >= 0 && first <= 255);
        out.write(first);
        // After one single byte, 50-byte reads split characters across calls; decoding the
        // collected bytes checks that none are lost or mangled.
        byte[] chunk = new byte[50];
        int n;
        while ((n = in.read(chunk, 0, chunk.length)) != -1) {
            out.write(chunk, 0, n);
        }
        assertEquals(600, out.size());
        assertEquals(text.toString(), new String(out.toByteArray(), StandardCharsets.UTF_8));
        assertEquals(-1, in.read());
        // The constructor without a charset gives -1 at once for an empty reader.
        assertEquals(-1, new ReaderInputStream(new StringReader("")).read());
    }

    @Test
    public void closeClosesTheReader() throws Exception {
        AtomicBoolean closed = new AtomicBoolean();
        new ReaderInputStream(new StringReader("x") {
            @Override
            public void close() {
                closed.set(true);
            }
        }).close();
        assertTrue(closed.get());
    }
}
