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
     * Returns the site root to use in place of own ("https://www.youtube.com" ...).
     */
    public static String address(String own) {
        String site = System.getProperty(PROPERTY);
        return site == null || site.isEmpty() ? own : site;
    }
}
