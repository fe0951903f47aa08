/*
 * Keeps the host's AppLovin interstitial loaded and reports when it closes. A display failure or a
 * hide requests an immediate reload, and a hide also passes true to the host's
 * interstitialCallback and records the shown time. Load failures retry through DelayedAdLoader
 * with exponential backoff. The failure count lives in the host's lastAdTime field, and a
 * successful load sets it back to zero.
 */
package app.ads;

import androidx.viewbinding.ViewBinding;

import app.loader.Checks;
import app.common.ContextExtensionsKt;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ads.AdTimePrefs;

public final class InterstitialAdListener extends ads2.InterstitialAdListener {
    public final BaseAdActivity<?> host;

    public InterstitialAdListener(BaseAdActivity<?> host) {
        this.host = host;
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        super.onAdDisplayFailed(maxAd, maxError);
        MaxInterstitialAd maxInterstitialAd = this.host.interstitialAd;
        if (maxInterstitialAd != null) {
            maxInterstitialAd.loadAd();
        } else {
            Checks.throwUninitializedPropertyAccessException("interstitialAd");
            throw null;
        }
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        super.onAdHidden(maxAd);
        MaxInterstitialAd maxInterstitialAd = this.host.interstitialAd;
        if (maxInterstitialAd != null) {
            maxInterstitialAd.loadAd();
            // The callback runs only after loadAd has been requested, so the next ad is already
            // loading when the caller goes on.
            Function1<? super Boolean, Unit> callback = this.host.interstitialCallback;
            if (callback != null) {
                callback.invoke(Boolean.TRUE);
            }
            // Records the interstitial shown time in AdTimePrefs after the callback has run.
            AdTimePrefs.setInterShownTimeDefault(AdTimePrefs.instance, 0L, 1);
            return;
        }
        Checks.throwUninitializedPropertyAccessException("interstitialAd");
        throw null;
    }

    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {
        super.onAdLoadFailed(str, maxError);
        BaseAdActivity<?> baseAdActivity = this.host;
        // lastAdTime counts consecutive load failures here, not a time.
        double attempt = 1.0d + baseAdActivity.lastAdTime;
        // Worked delays: count 1 gives 2^1 = 2 s (2000 ms), count 3 gives 8000 ms, and count 7 or
        // more is capped at 2^6 = 64 s (64000 ms).
        baseAdActivity.lastAdTime = attempt;
        // Retry with exponential backoff, capped at 2^6 seconds
        ContextExtensionsKt.postOnMainThreadDelayed(TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, attempt < 6.0d ? attempt : 6.0d)), new DelayedAdLoader(baseAdActivity, 0));
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        super.onAdLoaded(maxAd);
        // The reset makes the next run of failures start again at a 2-second delay.
        this.host.lastAdTime = 0.0d;
    }
}
