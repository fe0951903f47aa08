/*
 * Wraps a single call that makes the activity's playlist visible, as a Kotlin no-argument function
 * returning Unit. The activity is captured when the action is built.
 */
package app.nowplaying;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.FairyNowPlayingAct;

public final class ShowLoadingAction extends Lambda  implements Function0 {
    public ShowLoadingAction(FairyNowPlayingAct activity) {
        super(0);
        this.activity=activity;
    }
    @Override
    public Object invoke() {
        FairyNowPlayingAct activity = this.activity;
        FairyNowPlayingAct.Companion companion = FairyNowPlayingAct.companion;
        activity.setPlaylistVisible(true);
        return Unit.INSTANCE;
    }

    public final FairyNowPlayingAct activity;
}
