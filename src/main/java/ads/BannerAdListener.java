/*
 * Reacts to banner ad events by showing or hiding the container and an optional placeholder, and
 * reports load success or failure through an optional callback. Each click goes through the shared
 * AdClickLimiter. Once it reports the cap passed, the banner is torn down and an AdsToggleEvent is
 * posted on the default EventBus for other subscribers.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import app.loader.Checks;
import app.event.AdsToggleEvent;
import kotlin.jvm.functions.Function1;
import app.common.ViewExtensionKt;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

public final class BannerAdListener extends AdListener {
    public final AdView adView;
    public final ViewGroup container;
    /**
     * Receives true on load and false on failure; may be null, in which case nothing is reported.
     */
    public final Function1<Boolean, Unit> onLoaded;
    public final View placeholderView;

    public BannerAdListener(ViewGroup viewGroup, Function1<? super Boolean, Unit> callback, AdView adView, View view) {
        this.container = viewGroup;
        this.onLoaded = (Function1<Boolean, Unit>) callback;
        this.adView = adView;
        this.placeholderView = view;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClicked() {
        super.onAdClicked();
        StackTraceElement element = new Throwable().getStackTrace()[1];
        Objects.requireNonNull(AdClickLimiter.companion);
        // Only a click that registerClick returns true for removes the ad; earlier clicks are just
        // counted.
        if (AdClickLimiter.instance.registerClick()) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new AdsToggleEvent());
            // The AdView is destroyed, the container loses all its children, and both container
            // and placeholder are hidden.
            this.adView.destroy();
            this.container.removeAllViews();
            ViewExtensionKt.hide(this.container);
            View view = this.placeholderView;
            if (view != null) {
                ViewExtensionKt.hide(view);
            }
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Checks.checkNotNullParam(loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        // On failure both container and placeholder are hidden, whereas a successful load only
        // makes the container visible and leaves the placeholder as it is.
        ViewExtensionKt.hide(this.container);
        View view = this.placeholderView;
        if (view != null) {
            ViewExtensionKt.hide(view);
        }
        Function1<Boolean, Unit> callback = this.onLoaded;
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
        Checks.concat("load banner failed : ", loadAdError.getResponseInfo());
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        super.onAdLoaded();
        this.container.setVisibility(View.VISIBLE);
        Function1<Boolean, Unit> callback = this.onLoaded;
        if (callback != null) {
            callback.invoke(Boolean.TRUE);
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdOpened() {
        super.onAdOpened();
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }
}
