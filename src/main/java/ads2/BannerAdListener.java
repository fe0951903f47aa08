/*
 * Abstract base for banner ad callbacks from the AppLovin MAX SDK. Only onAdLoaded, onAdLoadFailed
 * and onAdDisplayFailed send anything on: each passes the tag "AppLovin Banner " with the ad or
 * the error to Checks.logError. Every method carries @CallSuper, so Android lint flags a subclass
 * override that skips the super call, and that call is the only way these steps run for a
 * subclass.
 */
package ads2;

import androidx.annotation.CallSuper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import app.loader.Checks;

// Each callback reads an element of the current stack trace and discards it.
public abstract class BannerAdListener implements MaxAdViewAdListener {

    @Override
    @CallSuper
    public void onAdClicked(MaxAd ad) {
        // @formatter:off
        final var caller = new Throwable().getStackTrace()[1];
        // @formatter:on
    }

    @Override
    public @CallSuper void onAdExpanded(final MaxAd ad) {
        // @formatter:off
        final var caller = new Throwable().getStackTrace()[1];
        // @formatter:on
    }

    @Override
    public @CallSuper void onAdCollapsed(final MaxAd ad) {
        // @formatter:off
        final var caller = new Throwable().getStackTrace()[1];
        // @formatter:on
    }

    @Override
    public @CallSuper void onAdDisplayed(final MaxAd ad) {
        // @formatter:off
        final var caller = new Throwable().getStackTrace()[1];
        // @formatter:on
    }

    @Override
    public @CallSuper void onAdHidden(final MaxAd ad) {
        // @formatter:off
        final var caller = new Throwable().getStackTrace()[1];
        // @formatter:on
    }

    /**
     * Unlike the two failure callbacks, this one hands Checks.logError the loaded MaxAd rather
     * than an error.
     */
    @Override
    @CallSuper
    public void onAdLoaded(MaxAd ad) {
        // @formatter:off
        Checks.logError("AppLovin Banner ", ad);
        // Index 0 of the trace is this method itself, so index 1 is the frame that invoked the
        // callback.
        final var caller = new Throwable().getStackTrace()[1];
        // @formatter:on
    }

    @Override
    @CallSuper
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // The MaxError goes to Checks.logError as the object itself, not converted to text first
        // as the interstitial listener does.
        Checks.logError("AppLovin Banner ", error);
        final var caller = new Throwable().getStackTrace()[1];
    }

    @Override
    @CallSuper
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // @formatter:off
        Checks.logError("AppLovin Banner ", error);
        // Same index-1 read as the other callbacks: the caller of onAdDisplayFailed.
        final var caller = new Throwable().getStackTrace()[1];
    }
}
