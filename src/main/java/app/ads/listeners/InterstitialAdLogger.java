/*
 * Base ironSource interstitial listener. Every callback takes the stack frame of the code that
 * invoked it. Only the close callback does more: it requests a new interstitial load, so a fresh
 * ad is asked for each time one is dismissed.
 */
package app.ads.listeners;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public abstract class InterstitialAdLogger implements InterstitialListener {
    @Override
    public void onInterstitialAdReady() {
        // Index 0 of a new Throwable's stack trace is this method, so index 1 is the frame that
        // called it; the other callbacks read it the same way.
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
    }

    @Override
    public void onInterstitialAdOpened() {
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
    }

    @Override
    public void onInterstitialAdClosed() {
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
        // The new load is requested only after the current ad has closed, so two interstitials are
        // never requested at once from this path.
        IronSource.loadInterstitial();
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
    }

    @Override
    public void onInterstitialAdClicked() {
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
    }

}
