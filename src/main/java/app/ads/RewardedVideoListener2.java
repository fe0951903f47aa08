/*
 * Handles IronSource rewarded video events for the host. On a reward, it records the reward shown
 * time unless the host is a FairyThemeDetailAct, then runs rewardCallback. A show failure also
 * runs rewardCallback. Closing and show failure both post BooleanEvent(true) on the default
 * EventBus.
 */
package app.ads;

import androidx.viewbinding.ViewBinding;

import app.ads.listeners.RewardedVideoLogger;
import app.event.BooleanEvent;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.fairydetailtheme.FairyThemeDetailAct;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

import ads.AdTimePrefs;

public final class RewardedVideoListener2 extends RewardedVideoLogger {
    public final BaseAdActivity<?> host;

    public RewardedVideoListener2(BaseAdActivity<?> host) {
        this.host = host;
    }

    @Override
    public void onRewardedVideoAdClosed() {
        super.onRewardedVideoAdClosed();
        EventBus.getDefault().post(new BooleanEvent(true));
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        super.onRewardedVideoAdRewarded(placement);
        Objects.requireNonNull(this.host);
        // Here the shown time is recorded before the callback runs, the reverse of the AppLovin
        // rewarded listener.
        if (!((Object) this.host instanceof FairyThemeDetailAct)) {
            AdTimePrefs.instance.setRewardShownTime();
        }
        Function0<Unit> callback = this.host.rewardCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
        super.onRewardedVideoAdShowFailed(ironSourceError);
        // Runs the same no-argument rewardCallback that a granted reward runs, before the event is
        // posted.
        Function0<Unit> callback = this.host.rewardCallback;
        if (callback != null) {
            callback.invoke();
        }
        EventBus.getDefault().post(new BooleanEvent(true));
    }
}
