/*
 * Holds constants for the whole app; RegionConfig takes its starting country code from
 * DEFAULT_NAME.
 */
package music;

public final class Constants {
    /**
     * Region (country code) sent with the online requests when nothing else is set.
     */
    public static final String DEFAULT_NAME = "US";

    private Constants() {
    }
}
