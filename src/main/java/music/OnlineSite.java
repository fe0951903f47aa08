/*
 * Rewrites absolute URLs onto a configured base. The system property is read on every call, so a
 * change applies to the next request.
 */
package music;

/**
 * The one setting that points the video site's and the suggestion service's addresses at another
 * server: the system property "online.site" (e.g. http://127.0.0.1:8765 for the stand-in in
 * stubs/server). Unset, every address stays the code's own.
 */
public final class OnlineSite {
    public static final String PROPERTY = "online.site";

    private OnlineSite() {
    }

    /**
     * Returns url with its scheme and host replaced by the setting's, or url itself when the
     * setting is unset.
     */
    public static String address(String url) {
        String site = System.getProperty(PROPERTY);
        if (site == null || site.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("//") + 2);
        return site + (path < 0 ? "" : url.substring(path));
    }
}
