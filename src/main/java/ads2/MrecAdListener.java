/*
 * Abstract base for MREC ad-view callbacks from the AppLovin MAX SDK, built like the banner
 * listener on the same MaxAdViewAdListener methods, all @CallSuper. Loaded, load-failed and
 * display-failed log through Checks.logError under the tag "Applovin MREC ". That tag differs in
 * case from the banner and interstitial tags, so a search by tag text must match it exactly.
 */
package ads2;

import androidx.annotation.CallSuper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import app.loader.Checks;

// Each callback reads an element of the current stack trace and discards it.
public abstract class MrecAdListener implements MaxAdViewAdListener {

    /**
     * Expand and collapse come from the ad-view listener interface and do nothing here beyond the
     * trace read.
     */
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

    @Override
    public @CallSuper void onAdClicked(final MaxAd ad) {
        // @formatter:off
        final var caller = new Throwable().getStackTrace()[1];
        // @formatter:on
    }

    @Override
    @CallSuper
    public void onAdLoaded(final MaxAd ad) {
        // A successful load logs the MaxAd itself.
        Checks.logError("Applovin MREC ", ad);
        // Index 1 is the frame that called this callback.
        final var caller = new Throwable().getStackTrace()[1];
    }

    @Override
    @CallSuper
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Errors are passed on as MaxError objects, not strings.
        Checks.logError("Applovin MREC ", error);
        final var caller = new Throwable().getStackTrace()[1];
    }

    @Override
    @CallSuper
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Checks.logError("Applovin MREC ", error);
        final var caller = new Throwable().getStackTrace()[1];
    }
}
