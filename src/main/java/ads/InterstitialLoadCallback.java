/*
 * Receives the result of an interstitial load started by InterstitialAdManager.loadInterstitial,
 * and clears isLoading in both outcomes. A success stores the ad. A failure clears the ad and
 * reports false to callback. If the device is online and showOnFail (the showWhenLoaded flag) is
 * false, it also stamps the shown time back by intervalInterAdFailSec.
 */
package ads;

import kotlin.Unit;
import app.loader.Checks;
import com.veldetro.eto.mixidownloader.fairybase.FairyApplication;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.common.ContextExtensionsKt;
import kotlin.jvm.functions.Function1;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final InterstitialAdManager manager;
    public final Function1<Boolean, Unit> callback;
    public final boolean showOnFail;

    public InterstitialLoadCallback(InterstitialAdManager manager, Function1<? super Boolean, Unit> function1, boolean z) {
        this.manager = manager;
        this.callback = (Function1<Boolean, Unit>) function1;
        this.showOnFail = z;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Checks.checkParameter(loadAdError, "adError");
        InterstitialAdManager managerRef = manager;
        managerRef.interstitialAd = null;
        // Clearing isLoading here matters: while it stays true, every later loadInterstitial call
        // returns without loading.
        managerRef.isLoading = false;
        Checks.concat("on load inter ad error : ", loadAdError.getResponseInfo());
        StackTraceElement element = new Throwable().getStackTrace()[1];
        Function1<Boolean, Unit> actionRef = callback;
        if(actionRef != null) {
            actionRef.invoke(Boolean.FALSE);
        }

        // With the default intervalInterAdFailSec of 150, the stored time is now minus 150000 ms,
        // as if an ad had been shown 150 s ago.
        if (ContextExtensionsKt.isNetworkAvailable(FairyApplication.Companion.getAppContext()) && !showOnFail) {
            AdTimePrefs.instance.setInterShownTime(AdConfig.instance.intervalInterAdFailSec);
        }
    }


    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Checks.checkParameter(interstitialAd, "interstitialAd");
        InterstitialAdManager interstitialAdManager = manager;
        interstitialAdManager.interstitialAd = interstitialAd;
        // callback is not invoked on success; the ad simply waits in the manager.
        interstitialAdManager.isLoading = false;
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }
}
