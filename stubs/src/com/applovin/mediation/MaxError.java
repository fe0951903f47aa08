/*
 * Stand-in for the AppLovin MAX SDK, which this build does not ship: only the members the app
 * calls. No ad ever fills here: every load reports a "No fill" failure to its listener on the main
 * thread, so the app's own fallbacks run.
 */
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
