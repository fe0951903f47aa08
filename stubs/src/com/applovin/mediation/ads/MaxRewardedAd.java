/*
 * Stand-in for the AppLovin MAX SDK, which this build does not ship: only the members the app
 * calls. No ad ever fills here: every load reports a "No fill" failure to its listener on the main
 * thread, so the app's own fallbacks run.
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final String adUnitId;
    private MaxRewardedAdListener listener;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** One instance per ad unit, as the SDK keeps it. */
    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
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
