/*
 * Holds the package's one shared UTF-8 Charset, looked up once when the class loads.
 */
package linereader;

import java.nio.charset.Charset;

/**
 * The charset that LineReader accepts.
 */
final class Util {
    static final Charset UTF_8 = Charset.forName("UTF-8");

    private Util() {
    }
}
