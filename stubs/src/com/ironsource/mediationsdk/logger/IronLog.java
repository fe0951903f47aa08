/*
 * Stand-in for the ironSource mediation SDK, which is not served here: only the members the app
 * calls. No ad ever fills here: nothing is ever ready, a load reports a "No fill" failure to the
 * listener on the main thread, so the app's own fallbacks run.
 */
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    API, CALLBACK, ADAPTER_API, ADAPTER_CALLBACK, NETWORK, INTERNAL, NATIVE, EVENT;

    public void error(String message) {
        Log.e("IronSource", name() + ": " + message);
    }
}
