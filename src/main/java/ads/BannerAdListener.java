package ads;

import android.view.View;
import android.view.ViewGroup;

import base.Unit;
import app.loader.Checks;
import events.AdClickLimitEvent;
import functions.Callback1;
import app.common.ViewExtensionKt;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

/**
 * Banner listener that shows the container when an ad loads, hides it on failure, and tears the
 * banner down once the click cap is hit.
 */
public final class BannerAdListener extends AdListener {
    public final AdView adView;
    public final ViewGroup container;
    public final Callback1<Boolean, Unit> onLoaded;
    public final View placeholderView;

    /**
     * The callback may be null; every invocation checks for it.
     */
    public BannerAdListener(ViewGroup viewGroup, Callback1<? super Boolean, Unit> callback, AdView adView, View view) {
        this.container = viewGroup;
        this.onLoaded = (Callback1<Boolean, Unit>) callback;
        this.adView = adView;
        this.placeholderView = view;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClicked() {
        super.onAdClicked();
        StackTraceElement element = androidx.constraintlayout.core.motion.utils.a_2.a()[1];
        Objects.requireNonNull(AdClickLimiter.companion);
        if (AdClickLimiter.instance.registerClick()) {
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
        ViewExtensionKt.hide(this.container);
        View view = this.placeholderView;
        if (view != null) {
            ViewExtensionKt.hide(view);
        }
        Callback1<Boolean, Unit> callback = this.onLoaded;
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
        Callback1<Boolean, Unit> callback = this.onLoaded;
        if (callback != null) {
            callback.invoke(Boolean.TRUE);
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdOpened() {
        super.onAdOpened();
        Objects.requireNonNull(AdClickLimiter.companion);
        if (AdClickLimiter.instance.registerClick()) {
            // Posts AdClickLimitEvent on the event bus so other screens can react to the cap.
            org.greenrobot.eventbus.a_2.b().f(new AdClickLimitEvent());
        }
        StackTraceElement element = androidx.constraintlayout.core.motion.utils.a_2.a()[1];
    }
}
