/*
 * Listener for a native ad placed in a NativeAdLayout. A successful load reports true to onResult.
 * A failed load hides the container and adView, when given, then reports false. Each click is
 * checked against AdClickLimiter.instance.
 */
package ads;

import android.view.View;

import kotlin.Unit;
import app.loader.Checks;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import app.common.ViewExtensionKt;
import app.event.AdsToggleEvent;
import kotlin.jvm.functions.Function1;
import org.greenrobot.eventbus.EventBus;
import app.ads.nativead.NativeAdLayout;

public final class NativeAdListener extends AdListener {

    public final NativeAdLayout adContainer;
    public final View adView;
    public final Function1<Boolean, Unit> onResult;

    /**
     * adView and function1 may be null, and every use of them checks first.
     */
    public NativeAdListener(NativeAdLayout adContainerView, View adView, Function1<? super Boolean, Unit> function1) {
        this.adContainer = adContainerView;
        this.adView = adView;
        this.onResult = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdClickLimiter limiter = AdClickLimiter.instance;
        Checks.concat("click count = ", limiter.getClickCount());
        StackTraceElement element = new Throwable().getStackTrace()[1];
        AdClickLimiter limiterInner = AdClickLimiter.instance;
        // Posts an event once the daily click limit is reached.
        if (limiterInner.isLimitReached()) {
            EventBus.getDefault().post(new AdsToggleEvent());
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError p0) {
        Checks.checkParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        Checks.concat("load native ad failed : code = ", p0);
        StackTraceElement element = new Throwable().getStackTrace()[1];
        // adContainer is hidden without a null check, unlike adView.
        ViewExtensionKt.hide(adContainer);
        View adView = this.adView;
        if (adView != null) {
            ViewExtensionKt.hide(adView);
        }

        Function1<Boolean, Unit> action = onResult;
        if (action != null) {
            action.invoke(Boolean.FALSE);
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // onResult may be null, so this listener also works without a result callback.
        Function1<Boolean, Unit> action = onResult;
        if (action != null) {
            action.invoke(Boolean.TRUE);
        }
    }


}
