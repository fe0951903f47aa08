/*
 * Reacts to AppLovin MAX banner ad events for a hosting BaseAdActivity. A failed load or a failed
 * display hides the host's banner container. A successful load sets a flag on the host and shows
 * that container. Each callback reads the container from the host when it runs, so a host whose
 * layout has no banner container (null) is simply left alone.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.loader.Checks;
import app.common.ViewExtensionKt;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public final class BannerAdListener extends ads2.BannerAdListener {
    /**
     * Activity whose banner container and loaded flag these callbacks change; fixed at
     * construction.
     */
    public final BaseAdActivity<?> host;

    public BannerAdListener(BaseAdActivity<?> host) {
        this.host = host;
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Checks.stringPlus("AppLovin Banner ", maxError);
        StackTraceElement element = new Throwable().getStackTrace()[1];
        StackTraceElement element1 = new Throwable().getStackTrace()[1];
        // The container is fetched from the host on every event, so it reflects the host's current
        // layout; null means there is nothing to hide.
        ViewGroup bannerContainer = this.host.getBannerContainer();
        if (bannerContainer != null) {
            ViewExtensionKt.hide(bannerContainer);
        }
    }

    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {
        Checks.stringPlus("AppLovin Banner ", maxError);
        StackTraceElement element = new Throwable().getStackTrace()[1];
        StackTraceElement element1 = new Throwable().getStackTrace()[1];
        ViewGroup bannerContainer = this.host.getBannerContainer();
        if (bannerContainer != null) {
            ViewExtensionKt.hide(bannerContainer);
        }
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        // The superclass handler runs before any host state changes.
        super.onAdLoaded(maxAd);
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
        BaseAdActivity<?> baseAdActivity = this.host;
        // Sets the host's mrecLoaded flag to true before the container is revealed.
        baseAdActivity.mrecLoaded = true;
        ViewGroup bannerContainer = baseAdActivity.getBannerContainer();
        if (bannerContainer != null) {
            ViewExtensionKt.show(bannerContainer);
        }
    }
}
