/*
 * Callback that puts the now-playing list back into single-selection mode; DownloadSongsAction
 * passes one instance to both rewarded-ad callbacks as their finishing action.
 */
package app.nowplaying;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.FairyNowPlayingAct;

public final class RefreshQueueAction extends Lambda implements Function0 {

    public final FairyNowPlayingAct activity;

    public RefreshQueueAction(FairyNowPlayingAct activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.getBinding().nowPlayingList.enterSingleMode();
        return Unit.INSTANCE;
    }
}
