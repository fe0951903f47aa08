/*
 * Stand-in for the AppLovin MAX SDK, which this build does not ship: only the members the app
 * calls. No ad ever fills here: every load reports a "No fill" failure to its listener on the main
 * thread, so the app's own fallbacks run.
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.report(listener, adUnitId);
    }

    public boolean isReady() {
        return false;
    }

    /** Nothing is ever ready, so there is nothing to show. */
    public void showAd() {
    }
}
