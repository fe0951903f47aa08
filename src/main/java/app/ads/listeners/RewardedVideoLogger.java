package app.ads.listeners;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import app.loader.Checks;

/**
 * Abstract base for rewarded-video callbacks; no method here grants a reward or changes state,
 * they only build messages and read stack frames.
 */
public abstract class RewardedVideoLogger implements RewardedVideoListener {
    /**
     * Invoked when the RewardedVideo ad view has opened.
     */
    @Override
    public void onRewardedVideoAdOpened() {
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
    }

    /**
     * Invoked when the RewardedVideo ad view is about to be closed.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
    }

    /**
     * Invoked when there is a change in the ad availability status.
     *
     * @param available whether a rewarded video is available.
     */
    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {

        // The message is built from the boolean, so it reads "Iron
        // onRewardedVideoAvailabilityChanged true" or "... false".
        Checks.stringPlus("Iron onRewardedVideoAvailabilityChanged ", available);
        Throwable throwable = new Throwable();
        // getStackTrace()[1] is the caller of this method; it throws if the runtime returns fewer
        // than two frames.
        StackTraceElement stackTraceElement = throwable.getStackTrace()[1];
    }

    /**
     * Invoked when the video ad starts playing
     */
    @Override
    public void onRewardedVideoAdStarted() {
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
    }

    /**
     * Invoked when the video ad finishes playing
     */
    @Override
    public void onRewardedVideoAdEnded() {
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
    }

    /**
     * Invoked when the user completed the video and should be rewarded.
     *
     * @param placement - the Placement the user completed a video from.
     */
    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // The placement is only put into a message here; any reward must be granted by a subclass.
        Checks.stringPlus("Iron onRewardedVideoAdRewarded ", placement);
        Throwable throwable = new Throwable();
        StackTraceElement stackTraceElement = throwable.getStackTrace()[1];
    }

    /**
     * Invoked when RewardedVideo call to show a rewarded video has failed
     * IronSourceError contains the reason for the failure.
     */
    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
        // The error is only turned into text; no retry or reload happens after a failed show.
        Checks.stringPlus("Iron onRewardedVideoAdShowFailed ", error);
        Throwable throwable = new Throwable();
        StackTraceElement stackTraceElement = throwable.getStackTrace()[1];
    }

    /**
     * Invoked when the end user clicked on the RewardedVideo ad
     */
    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
        Checks.stringPlus("Iron onRewardedVideoAdClicked ", placement);
        Throwable throwable = new Throwable();
        StackTraceElement stackTraceElement = throwable.getStackTrace()[1];
    }
}
