/*
 * Stand-in for the AppLovin MAX SDK, which this build does not ship: only the members the app
 * calls. No ad ever fills here: every load reports a "No fill" failure to its listener on the main
 * thread, so the app's own fallbacks run.
 */
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/** The failure every load gets here, reported on the main thread after the load call returns. */
final class NoFill implements MaxError {
    static final int NO_FILL = 204;

    private NoFill() {
    }

    static void report(final MaxAdListener listener, final String adUnitId) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(adUnitId, new NoFill()));
        }
    }

    @Override
    public String getMessage() {
        return "No Fill";
    }

    @Override
    public String toString() {
        return "MaxError{code=" + NO_FILL + ", message=No Fill}";
    }
}
