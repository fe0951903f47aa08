/*
 * Stand-in for the AppLovin MAX SDK, which this build does not ship: only the members the app
 * calls. No ad ever fills here: every load reports a "No fill" failure to its listener on the main
 * thread, so the app's own fallbacks run.
 */
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private String mediationProvider;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String provider) {
        this.mediationProvider = provider;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    /** Reports the SDK as initialized (no country known) on the main thread. */
    public void initializeSdk(final SdkInitializationListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(() -> ""));
        }
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
