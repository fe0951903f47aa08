/*
 * Abstract base for interstitial ad callbacks from the AppLovin MAX SDK, with @CallSuper on every
 * method so subclass overrides keep the shared steps. Only the two failure callbacks log, tagged
 * "AppLovin Inter ", and a successful load logs nothing here.
 */
package ads2;

import androidx.annotation.CallSuper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.loader.Checks;

// Each callback reads an element of the current stack trace and discards it.
public abstract class InterstitialAdListener implements MaxAdListener {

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

    @Override
    public @CallSuper void onAdClicked(MaxAd ad) {
        // @formatter:off
        final var caller = new Throwable().getStackTrace()[1];
        // @formatter:on
    }

    @Override
    @CallSuper
    public void onAdLoaded(MaxAd ad) {
        // @formatter:off
        final var caller = new Throwable().getStackTrace()[1];
        // @formatter:on
    }

    /**
     * The error is turned into text before logging, and a null error is passed as null rather than
     * as the string "null" that String.valueOf would give.
     */
    @Override
    @CallSuper
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // @formatter:off
        Checks.logError("AppLovin Inter ", error == null ? null : error.toString());
        // Index 1 is the frame that called this method; index 0 would be onAdLoadFailed itself.
        final var caller = new Throwable().getStackTrace()[1];
        // @formatter:on
    }

    @Override
    public @CallSuper void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        // Same null-safe conversion as the load failure, so both failures reach Checks.logError in
        // one form.
        Checks.logError("AppLovin Inter ", error == null ? null : error.toString());
        final var caller = new Throwable().getStackTrace()[1];
    }
}
