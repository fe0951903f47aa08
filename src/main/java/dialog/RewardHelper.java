/*
 * Puts a rewarded ad in front of playing a song and reports the outcome through Callback.
 */
package dialog;

import app.ads.BaseAdActivity;
import app.media2.Song;
import kotlin.Unit;

/**
 * Reward-gated play flow of PlayerFragment: a rewarded ad that loads is shown and the song is
 * granted when it closes; when no rewarded ad can be had the song is denied.
 */
public final class RewardHelper {
    private final BaseAdActivity<?> activity;

    public RewardHelper(BaseAdActivity<?> activity) {
        this.activity = activity;
    }

    public void show(Song song, Callback callback) {
        // onGranted is called only from inside the show step, so loading an ad alone grants
        // nothing; the second lambda is the path that reports onDenied.
        activity.loadRewardedAd(activity, () -> {
            activity.showRewardedAd(activity, () -> {
                callback.onGranted();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, () -> {
            callback.onDenied();
            return Unit.INSTANCE;
        }, false);
    }

    public interface Callback {
        void onGranted();

        void onDenied();
    }
}
