/*
 * Handles IronSource interstitial events for the host. A close passes true to the host's
 * interstitialCallback and records the shown time. A show failure passes false instead. Both
 * outcomes then post a BooleanEvent(true) on the default EventBus.
 */
package app.ads;

import androidx.viewbinding.ViewBinding;

import app.ads.listeners.InterstitialAdLogger;
import app.event.BooleanEvent;

import com.ironsource.mediationsdk.logger.IronSourceError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

import ads.AdTimePrefs;

public final class InterstitialListener2 extends InterstitialAdLogger {
    public final BaseAdActivity<?> host;

    public InterstitialListener2(BaseAdActivity<?> host) {
        this.host = host;
    }

    @Override
    public void onInterstitialAdClosed() {
        super.onInterstitialAdClosed();
        // The callback may be null when no caller waits for the result; it is then skipped.
        Function1<? super Boolean, Unit> callback = this.host.interstitialCallback;
        if (callback != null) {
            callback.invoke(Boolean.TRUE);
        }
        AdTimePrefs.setInterShownTimeDefault(AdTimePrefs.instance, 0L, 1);
        EventBus.getDefault().post(new BooleanEvent(true));
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        super.onInterstitialAdShowFailed(ironSourceError);
        Function1<? super Boolean, Unit> callback = this.host.interstitialCallback;
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
        // The event carries true on failure as well, so subscribers learn only that the ad flow
        // has ended.
        EventBus.getDefault().post(new BooleanEvent(true));
    }
}
