/*
 * Unit tests for LineReader over UTF-8 bytes. They check that both "\r\n" and "\n" end a line,
 * that a line longer than the buffer capacity comes back whole, and that input ending without a
 * newline raises EOFException. They also check that a closed reader throws IOException and that
 * ISO-8859-1 is refused.
 */
package linereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class LineReaderTest {
    /**
     * capacity becomes the reader's buffer size, which lets the tests force refills with small
     * values.
     */
    private static LineReader reader(String text, int capacity) {
        return new LineReader(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), capacity, StandardCharsets.UTF_8);
    }

    @Test
    public void readsLinesAndStopsAtEndOfInput() throws IOException {
        LineReader reader = reader("first\r\n\nthird\nunterminated", 64);
        assertEquals("first", reader.readLine());
        assertEquals("", reader.readLine());
        assertEquals("third", reader.readLine());
        // A last line with no newline is never returned.
        assertThrows(EOFException.class, reader::readLine);
    }

    @Test
    public void lineLongerThanTheBufferSpansRefills() throws IOException {
        // A capacity of 4 against a 16-character line makes the reader refill several times within
        // one line.
        LineReader reader = reader("a long line here\r\nnext\n", 4);
        assertEquals("a long line here", reader.readLine());
        assertEquals("next", reader.readLine());
    }

    @Test
    public void closedReaderAndOtherCharsetsAreRefused() throws IOException {
        LineReader reader = reader("x\n", 8);
        reader.close();
        assertThrows(IOException.class, reader::readLine);
        assertThrows(IllegalArgumentException.class,
                () -> new LineReader(new ByteArrayInputStream(new byte[0]), Charset.forName("ISO-8859-1")));
    }
}
