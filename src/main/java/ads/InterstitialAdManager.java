/*
 * Keeps at most one loaded interstitial ad in interstitialAd, and loadInterstitial starts loading
 * a new one. isLoading and interstitialAd together prevent overlapping loads.
 * InterstitialLoadCallback clears isLoading and stores or clears the ad, and
 * InterstitialContentCallback clears the ad once it has been seen.
 */
package ads;

import android.content.Context;

import app.loader.Checks;
import com.veldetro.eto.mixidownloader.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Objects;

public final class InterstitialAdManager {

    public static final Companion Companion = new Companion(null);
    public static InterstitialAdManager instance = new InterstitialAdManager();

    public InterstitialAd interstitialAd;
    public boolean isLoading;

    /**
     * Mask bit 2 resets showWhenLoaded to false and bit 4 resets callback to null, so mask 6
     * applies both defaults. When an ad is already held or a load is running, the call does
     * nothing and callback is never invoked.
     */
    public static void loadInterstitial(InterstitialAdManager manager, Context ctx, boolean showWhenLoaded, Function1 callback, int mask) {
        if ((mask & 2) != 0) {
            showWhenLoaded = false;
        }
        if ((mask & 4) != 0) {
            callback = null;
        }
        Objects.requireNonNull(manager);
        Checks.checkParameter(ctx, "context");
        if (manager.interstitialAd == null && !manager.isLoading) {
            manager.isLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            // The unit id comes from the ad_inter_id string resource of ctx.
            String adUnitId = ctx.getString(R.string.ad_inter_id);
            Checks.checkValue(adUnitId, "if(IS_DEBUG_ADS) context\u2026ing(R.string.ad_inter_id)");
            InterstitialAd.load(ctx, adUnitId, adRequest, new InterstitialLoadCallback(manager, callback, showWhenLoaded));
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
