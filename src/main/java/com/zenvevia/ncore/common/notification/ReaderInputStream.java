package com.zenvevia.ncore.common.notification;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;

/**
 * InputStream that encodes characters from a Reader on the fly. charBuffer holds characters not
 * yet encoded, and buffer holds encoded bytes not yet returned to the caller.
 */
public class ReaderInputStream extends InputStream {

    /**
     * The source {@link java.io.Reader}.
     */
    private final Reader reader;

    /**
     * The {@link java.nio.charset.CharsetEncoder}.
     */
    private final CharsetEncoder charsetEncoder;

    /**
     * The {@link java.nio.CharBuffer} used as input of {@link java.nio.charset.CharsetEncoder#encode(java.nio.CharBuffer)}.
     */
    private final CharBuffer charBuffer;

    /**
     * The {@link java.nio.ByteBuffer} used as output {@link java.nio.charset.CharsetEncoder#encode(java.nio.CharBuffer)}.
     * It's internal buffer will be returned by {@link java.io.InputStream#read()}.
     */
    private final ByteBuffer buffer = ByteBuffer.allocate(128);

    /**
     * Whether the end of file has been encountered.
     */
    private boolean finish;

    /**
     * Returned value of {@link java.nio.charset.CharsetEncoder#encode(java.nio.CharBuffer, java.nio.ByteBuffer, boolean)}.
     */
    private CoderResult coderResult;

    /**
     * Creates an instance.
     *
     * @param reader         the source {@link java.io.Reader}
     * @param charset        the {@link java.nio.charset.Charset}
     * @param bufferSize the size of the input buffer in number of characters.
     */
    public ReaderInputStream(final Reader reader, final Charset charset, final int bufferSize) {
        this.reader = reader;
        this.charsetEncoder = charset.newEncoder();
        this.charBuffer = CharBuffer.allocate(bufferSize);
        // Flipping leaves the char buffer empty in read mode, so the first compact() in read()
        // starts filling at index 0.
        this.charBuffer.flip();
    }

    /**
     * Creates an instance with the default buffer size.
     *
     * @param reader  the source {@link java.io.Reader}
     * @param charset the {@link java.nio.charset.Charset}
     */
    public ReaderInputStream(final Reader reader, final Charset charset) {
        // Default input buffer of 1024 characters.
        this(reader, charset, 1024);
    }

    /**
     * Creates an instance.
     *
     * @param reader         the source {@link java.io.Reader}
     * @param charset        the encoding name
     * @param bufferSize the size of the input buffer in number of characters.
     */
    public ReaderInputStream(final Reader reader, final String charset, final int bufferSize) {
        this(reader, Charset.forName(charset), bufferSize);
    }

    /**
     * Creates an instance.
     *
     * @param reader  the source {@link java.io.Reader}.
     * @param charset the encoding name
     */
    public ReaderInputStream(final Reader reader, final String charset) {
        // Default input buffer of 1024 characters.
        this(reader, charset, 1024);
    }

    /**
     * Creates an instance with the default buffer size and {@link java.nio.charset.Charset}.
     */
    public ReaderInputStream(final Reader reader) {
        this(reader, Charset.defaultCharset());
    }

    /**
     * Reads up to <code>len</code> bytes, encoding characters from the source reader as needed.
     */
    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int size = 0;
        while (len > 0) {
            // Encoded bytes are drained first. Flip to read mode, copy at most len, then compact
            // back to write mode so any leftover bytes stay at the front.
            if (buffer.position() > 0) {
                buffer.flip();
                int c = Math.min(buffer.remaining(), len);
                buffer.get(b, off, c);
                off += c;
                len -= c;
                size += c;
                buffer.compact();
            } else {
                // Refill characters only when the encoder ran out of input. On overflow the byte
                // buffer is full and must be drained before encoding resumes.
                if (!finish && (this.coderResult == null || this.coderResult.isUnderflow())) {
                    // Moves unencoded characters to the front and switches to write mode.
                    charBuffer.compact();
                    int position = charBuffer.position(); /* Save the current position */
                    // Writes straight into the backing array, so the position is advanced by hand
                    // below.
                    int c = reader.read(charBuffer.array(), position, charBuffer.remaining()); /* Fill from the current position */
                    if(c == -1) {
                        finish = true;
                    } else {
                        charBuffer.position(position + c); /* Advance by the number of elements put */
                    }

                    // Back to read mode for the encoder.
                    charBuffer.flip();
                }

                // Passing finish as endOfInput tells the encoder no more characters will follow.
                this.coderResult = charsetEncoder.encode(charBuffer, buffer, finish);

                // Stops once the reader is exhausted and the encoder produced nothing more. A
                // partly filled request then returns what was copied.
                if (finish && buffer.position() == 0) {
                    break;
                }
            }
        }

        // Returns -1 only when nothing was copied in this call and the reader is exhausted. A call
        // with len 0 also returns -1 after end of input.
        if(size == 0 && finish) {
            return -1;
        }
        return size;
    }

    /**
     * Reads the next byte of data from the input stream. The value byte is returned as an <code>int</code> in the range
     * <code>0</code> to <code>255</code>. If no byte is available because the end of the stream has been reached, the value <code>-1</code> is returned.
     * This method blocks until input data is available, the end of the stream is detected, or an exception is thrown.
     *
     * @return the next byte of data, or <code>-1</code> if the end of the stream is reached.
     * @throws java.io.IOException if an I/O error occurs.
     */
    @Override
    public int read() throws IOException {
        byte[] bytes = new byte[1];
        // Masking keeps bytes in 0 to 255, so byte 0xFF is not mistaken for -1.
        return (read(bytes) == -1) ? -1 : (bytes[0] & 0xff);
    }

    /**
     * Reads some number of bytes from the input stream and stores them into the buffer array <code>b</code>.
     * The number of bytes actually read is returned as an integer. This method blocks until input data is available,
     * end of file is detected, or an exception is thrown.
     *
     * @param b the buffer into which the data is read.
     * @return the total number of bytes read into the buffer, or <code>-1</code> is there is no more data because the end of the stream has been reached.
     * @throws java.io.IOException If the first byte cannot be read for any reason other than end of file,
     *                         or if the input stream has been closed, or if some other I/O error occurs.
     */
    @Override
    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    /**
     * Closes the input stream.
     *
     * @throws java.io.IOException If an I/O error occurs
     */
    @Override
    public void close() throws IOException {
        reader.close();
    }
}
