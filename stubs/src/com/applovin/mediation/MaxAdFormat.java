/*
 * Stand-in for the AppLovin MAX SDK, which this build does not ship: only the members the app
 * calls. No ad ever fills here: every load reports a "No fill" failure to its listener on the main
 * thread, so the app's own fallbacks run.
 */
package com.applovin.mediation;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER");
    public static final MaxAdFormat MREC = new MaxAdFormat("MREC");
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("INTER");
    public static final MaxAdFormat REWARDED = new MaxAdFormat("REWARDED");

    private final String label;

    private MaxAdFormat(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return "MaxAdFormat{label=" + label + "}";
    }
}
