/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), which this build does not ship: only the
 * members the app calls. No ad ever fills here: every load reports a "No fill" failure to its
 * callback on the main thread, so the app's own fallbacks run.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
    private static boolean appMuted;

    private MobileAds() {
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        if (listener != null) {
            MainThread.post(() -> listener.onInitializationComplete(new InitializationStatus() {
            }));
        }
    }

    /**
     * Only stores the flag, which nothing here reads; the real SDK mutes ad audio with it.
     */
    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
