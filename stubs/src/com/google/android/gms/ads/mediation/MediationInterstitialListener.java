/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), which this build does not ship: only the
 * members the app calls. No ad ever fills here: every load reports a "No fill" failure to its
 * callback on the main thread, so the app's own fallbacks run.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationInterstitialListener {
    void onAdLoaded(MediationInterstitialAdapter adapter);

    void onAdFailedToLoad(MediationInterstitialAdapter adapter, AdError error);

    void onAdOpened(MediationInterstitialAdapter adapter);

    void onAdClosed(MediationInterstitialAdapter adapter);
}
