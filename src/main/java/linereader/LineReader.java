/*
 * Reads text lines from a byte stream through a fixed buffer, splitting on newline bytes and
 * dropping a carriage return that ends a line. A line that lies within the buffer is decoded
 * straight from it. A longer line is gathered across refills in a growing byte stream. readLine
 * and close lock on the stream, and a null buffer marks the reader as closed.
 */
package linereader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class LineReader implements Closeable {
    public byte[] buf;
    public final Charset charset;
    public int end;
    public int pos;
    public final InputStream stream;

    public LineReader(InputStream in, Charset charset) {
        this(in, 8192, charset);
    }

    /**
     * Rejects any charset not equal to Util.UTF_8; a null stream or charset throws
     * NullPointerException.
     */
    public LineReader(InputStream in, int capacity, Charset charset) {
        if (in == null || charset == null) {
            throw new NullPointerException();
        } else if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        } else if (!charset.equals(Util.UTF_8)) {
            throw new IllegalArgumentException("Unsupported encoding");
        } else {
            this.stream = in;
            this.charset = charset;
            this.buf = new byte[capacity];
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (this.stream) {
            // Closing twice does nothing more: the second call sees the null buffer and skips
            // closing the stream.
            if (this.buf != null) {
                this.buf = null;
                this.stream.close();
            }
        }
    }

    public String readLine() throws IOException {
        String str;
        synchronized (this.stream) {
            if (this.buf == null) {
                throw new IOException("LineReader is closed");
            }
            // Refills only once every buffered byte is consumed; at end of stream fill throws
            // EOFException instead of returning null.
            if (this.pos >= this.end) {
                fill();
            }
            int i = this.pos;
            while (i != this.end) {
                if (this.buf[i] == 10) {
                    // Drop a "\r" directly before the "\n"
                    str = new String(this.buf, this.pos, i != this.pos ? (this.buf[i + -1] != 13) ? i - this.pos : i - 1 - this.pos : i - this.pos, this.charset.name());
                    // Example: the bytes a, b, CR, LF read from pos 0 put the newline at index 3,
                    // decode a length of 2 as "ab", and move pos to 4, just past the newline.
                    this.pos = i + 1;
                    return str;
                } else {
                    i++;
                }
            }
            // The line spans more than the buffered bytes: collect it across refills
            ByteArrayOutputStream out = new ByteArrayOutputStream((this.end - this.pos) + 80) {
                @Override
                public String toString() {
                    // Strips a carriage return at the end of the gathered bytes, which also covers
                    // a CR and LF split across two refills.
                    int length = (this.count <= 0 || this.buf[this.count + -1] != 13) ? this.count : this.count - 1;
                    try {
                        return new String(this.buf, 0, length, LineReader.this.charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };
            while (true) {
                out.write(this.buf, this.pos, this.end - this.pos);
                // Marks the buffer empty before refilling, so if fill throws, a later call sees
                // pos >= end and reads fresh bytes rather than reusing bytes already copied into
                // out.
                this.end = -1;
                fill();
                i = this.pos;
                while (i != this.end) {
                    if (this.buf[i] == 10) {
                        if (i != this.pos) {
                            out.write(this.buf, this.pos, i - this.pos);
                        }
                        this.pos = i + 1;
                        str = out.toString();
                        return str;
                    } else {
                        i++;
                    }
                }
            }
        }
    }

    /**
     * Overwrites the buffer from the start with the next read and resets pos to 0, so callers must
     * have consumed or copied every earlier byte first.
     */
    public final void fill() throws IOException {
        int result = this.stream.read(this.buf, 0, this.buf.length);
        if (result == -1) {
            throw new EOFException();
        }
        this.pos = 0;
        this.end = result;
    }
}
