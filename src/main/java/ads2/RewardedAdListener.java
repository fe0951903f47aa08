/*
 * Abstract base for rewarded ad callbacks from the AppLovin MAX SDK, adding video start, video
 * completion and reward events to the common ad events. Every method is @CallSuper. Only
 * onAdDisplayFailed calls Checks.logError, under the tag "AppLovin Reward ".
 */
package ads2;

import androidx.annotation.CallSuper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.loader.Checks;

// Each callback reads an element of the current stack trace and discards it.
public abstract class RewardedAdListener implements MaxRewardedAdListener {

    @Override
    @CallSuper
    public void onAdClicked(MaxAd ad) {
        // @formatter:off
        final var caller = new Throwable().getStackTrace()[1];
        // @formatter:on
    }

    /**
     * Video start and completion bracket playback; onUserRewarded is the separate callback that
     * carries the reward.
     */
    @Override
    @CallSuper
    public void onRewardedVideoStarted(final MaxAd ad) {
        // @formatter:off
        final var caller = new Throwable().getStackTrace()[1];
        // @formatter:on
    }

    @Override
    @CallSuper
    public void onAdDisplayed(final MaxAd ad) {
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
    public @CallSuper void onRewardedVideoCompleted(final MaxAd ad) {
        // @formatter:off
        final var caller = new Throwable().getStackTrace()[1];
        // @formatter:on
    }

    /**
     * The MaxReward argument is not read here; a subclass that grants the reward must do so in its
     * own override.
     */
    @Override
    public @CallSuper void onUserRewarded(final MaxAd ad, final MaxReward maxReward) {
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
     * Unlike onAdDisplayFailed, this callback does not call Checks.logError.
     */
    @Override
    @CallSuper
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // @formatter:off
        String.valueOf(error);
        // String.valueOf gives "null" for a null error, so the step above cannot throw when no
        // error is supplied.
        final var caller = new Throwable().getStackTrace()[1];
        // @formatter:on
    }

    @Override
    @CallSuper
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Display failures are logged with the MaxError object as it is.
        Checks.logError("AppLovin Reward ", error);
        final var caller = new Throwable().getStackTrace()[1];
    }
}
