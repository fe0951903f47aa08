/*
 * Global, writable region code that StreamExtractor reads on every page request.
 */
package music;

/**
 * Region passed as "gl" to the video site's pages.
 */
public final class RegionConfig {
    public static String countryCode = Constants.DEFAULT_NAME;

    private RegionConfig() {
    }
}
