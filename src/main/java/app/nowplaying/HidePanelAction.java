/*
 * Callback that switches the now-playing list view in the activity's binding into multi-select
 * mode; NowPlayingListener sets it as the options dialog's onMultiSelect handler.
 */
package app.nowplaying;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.FairyNowPlayingAct;

public final class HidePanelAction extends Lambda implements Function0 {

    public final FairyNowPlayingAct activity;

    public HidePanelAction(FairyNowPlayingAct activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.getBinding().nowPlayingList.enterMultiMode();
        return Unit.INSTANCE;
    }
}
