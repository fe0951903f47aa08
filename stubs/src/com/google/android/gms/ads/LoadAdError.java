/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), which this build does not ship: only the
 * members the app calls. No ad ever fills here: every load reports a "No fill" failure to its
 * callback on the main thread, so the app's own fallbacks run.
 */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error every load gets here. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", AdRequest.ERROR_DOMAIN);
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }
}
