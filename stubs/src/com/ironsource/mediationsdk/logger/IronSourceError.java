/*
 * Stand-in for the ironSource mediation SDK, which is not served here: only the members the app
 * calls. No ad ever fills here: nothing is ever ready, a load reports a "No fill" failure to the
 * listener on the main thread, so the app's own fallbacks run.
 */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    public static final int ERROR_CODE_NO_ADS_TO_SHOW = 509;

    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "errorCode:" + errorCode + ", errorMessage:" + errorMessage;
    }
}
