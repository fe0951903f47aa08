/*
 * Reacts to AppLovin MREC ad events for the host activity. A failed load or display hides the
 * host's MREC container. A successful load sets the host's bannerLoaded flag, reveals the
 * container and runs the host's onAdClosed function if one is set.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.loader.Checks;
import app.common.ViewExtensionKt;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MrecAdListener extends ads2.MrecAdListener {
    public final BaseAdActivity<?> host;

    public MrecAdListener(BaseAdActivity<?> host) {
        this.host = host;
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Checks.stringPlus("Applovin MREC ", maxError);
        StackTraceElement element = new Throwable().getStackTrace()[1];
        // The container is looked up on each event; a null container means nothing is hidden.
        ViewGroup mrecContainer = this.host.getMrecContainer();
        if (mrecContainer != null) {
            ViewExtensionKt.hide(mrecContainer);
        }
    }

    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {
        Checks.stringPlus("Applovin MREC ", maxError);
        StackTraceElement element = new Throwable().getStackTrace()[1];
        ViewGroup mrecContainer = this.host.getMrecContainer();
        if (mrecContainer != null) {
            ViewExtensionKt.hide(mrecContainer);
        }
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        super.onAdLoaded(maxAd);
        BaseAdActivity<?> baseAdActivity = this.host;
        // Sets the host's bannerLoaded flag before the container is shown.
        baseAdActivity.bannerLoaded = true;
        ViewGroup mrecContainer = baseAdActivity.getMrecContainer();
        if (mrecContainer != null) {
            ViewExtensionKt.show(mrecContainer);
        }
        // onAdClosed is read when this runs and is invoked after the container is visible; null
        // skips it.
        Function0<Unit> callback = this.host.onAdClosed;
        if (callback != null) {
            callback.invoke();
        }
    }
}
