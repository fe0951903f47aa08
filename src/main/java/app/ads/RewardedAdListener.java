/*
 * Keeps the host's AppLovin rewarded ad loaded and forwards rewards. A display failure or a hide
 * requests an immediate reload. Load failures schedule a DelayedAdLoader in rewarded mode with
 * exponential backoff, counted in the host's adDelay field, which a successful load resets to
 * zero. When the user earns a reward, the host's rewardCallback runs, and the reward shown time is
 * recorded in AdTimePrefs unless the host is a FairyThemeDetailAct.
 */
package app.ads;

import androidx.viewbinding.ViewBinding;

import app.loader.Checks;
import app.common.ContextExtensionsKt;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.fairydetailtheme.FairyThemeDetailAct;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ads.AdTimePrefs;

public final class RewardedAdListener extends ads2.RewardedAdListener {
    public final BaseAdActivity<?> host;

    public RewardedAdListener(BaseAdActivity<?> host) {
        this.host = host;
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Checks.stringPlus("AppLovin Reward ", maxError);
        StackTraceElement element = new Throwable().getStackTrace()[1];
        MaxRewardedAd maxRewardedAd = this.host.rewardedAd;
        if (maxRewardedAd != null) {
            // Requests the next ad right away after a display failure, without the backoff delay
            // used for load failures.
            maxRewardedAd.loadAd();
        } else {
            Checks.throwUninitializedPropertyAccessException("rewardedAd");
            throw null;
        }
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        super.onAdHidden(maxAd);
        MaxRewardedAd maxRewardedAd = this.host.rewardedAd;
        if (maxRewardedAd != null) {
            maxRewardedAd.loadAd();
        } else {
            Checks.throwUninitializedPropertyAccessException("rewardedAd");
            throw null;
        }
    }

    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {
        String.valueOf(maxError);
        StackTraceElement element = new Throwable().getStackTrace()[1];
        BaseAdActivity<?> baseAdActivity = this.host;
        // adDelay counts consecutive failures: 1 gives 2^1 = 2 s (2000 ms), 4 gives 16 s, and from
        // 6 on Math.min holds the delay at 64 s.
        baseAdActivity.adDelay += 1.0d;
        // Retry with exponential backoff, capped at 2^6 seconds
        ContextExtensionsKt.postOnMainThreadDelayed(TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6.0d, baseAdActivity.adDelay))), new DelayedAdLoader(baseAdActivity, 1));
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        super.onAdLoaded(maxAd);
        // The reset makes the next run of failures start again at a 2-second delay.
        this.host.adDelay = 0.0d;
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        StackTraceElement element = new Throwable().getStackTrace()[1];
        // The callback runs before the shown time is recorded, so callers are told of the reward
        // even on hosts that skip recording.
        Function0<Unit> callback = this.host.rewardCallback;
        if (callback != null) {
            callback.invoke();
        }
        // Throws NullPointerException if the host reference is null.
        Objects.requireNonNull(this.host);
        // Theme detail screens are excluded from reward-time recording.
        if (!((Object) this.host instanceof FairyThemeDetailAct)) {
            AdTimePrefs.instance.setRewardShownTime();
        }
    }
}
