/*
 * Full-screen callback for a shown interstitial. On dismissal or a show failure it stamps the
 * interstitial shown time, clears the manager's ad, reports true to callback and starts loading
 * the next ad with default options. An impression also clears the held ad, so it is dropped as
 * soon as it is seen.
 */
package ads;

import android.app.Activity;

import kotlin.Unit;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.jvm.functions.Function1;

public final class InterstitialContentCallback extends FullScreenContentCallback {

    public final Function1<Boolean, Unit> callback;
    public final InterstitialAdManager manager;
    public final Activity activity;

    public InterstitialContentCallback(InterstitialAdManager manager, Function1<? super Boolean, Unit> function1, Activity activity) {
        this.manager = manager;
        this.callback = (Function1<Boolean, Unit>) function1;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        StackTraceElement element = new Throwable().getStackTrace()[1];
        // Mask 1 replaces the offset with 0, so the current time is stored.
        AdTimePrefs.setInterShownTimeDefault(AdTimePrefs.instance, 0L, 1);
        InterstitialAdManager interstitialManager = manager;
        interstitialManager.interstitialAd = null;
        // Dismissal and show failure both pass true, so the callback cannot tell them apart.
        callback.invoke(Boolean.TRUE);
        // Mask 6 leaves showWhenLoaded false and callback null. The ad was set to null just above,
        // so a new load starts unless one is already in progress.
        InterstitialAdManager.loadInterstitial(interstitialManager, activity, false, null, 6);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdTimePrefs.setInterShownTimeDefault(AdTimePrefs.instance, 0L, 1);
        manager.interstitialAd = null;
        callback.invoke(Boolean.TRUE);
        InterstitialAdManager.loadInterstitial(manager, activity, false, null, 6);
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        StackTraceElement element = new Throwable().getStackTrace()[1];
        manager.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

}
