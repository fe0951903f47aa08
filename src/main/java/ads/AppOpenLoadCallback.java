/*
 * Load callback that shows an app-open ad on activity as soon as it loads. The ad's dismissal is
 * routed through AfterAdCallback, with onFailed as the after-action. A load failure calls onFailed
 * directly.
 */
package ads;

import android.app.Activity;

import kotlin.Unit;
import app.loader.Checks;
import com.veldetro.eto.mixidownloader.fairybase.FairyApplication;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import app.common.ContextExtensionsKt;
import kotlin.jvm.functions.Function0;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final Activity activity;
    public final Function0<Unit> onFailed;

    public AppOpenLoadCallback(Activity activity, Function0<Unit> onFailed) {
        this.activity = activity;
        this.onFailed = onFailed;
    }



    @Override
    public void onAdFailedToLoad(LoadAdError p0) {
        Checks.checkParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        // The open-app time is stamped only when a network is available, so a failure while
        // offline leaves the last stamp unchanged.
        if (ContextExtensionsKt.isNetworkAvailable(FairyApplication.Companion.getAppContext())) {
            AdTimePrefs.setOpenAppShownTime(AdTimePrefs.instance, 0L, 1);
        }

        onFailed.invoke();

        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {

        Checks.checkParameter(ad, "p0");
        super.onAdLoaded(ad);
        // onFailed therefore also runs after a normal dismissal, not only on failure.
        ad.setFullScreenContentCallback(new AfterAdCallback(onFailed));
        ad.show(activity);
    }

}
