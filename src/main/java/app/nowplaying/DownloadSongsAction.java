/*
 * Starts a download of the given songs behind a rewarded-ad step. It shows a progress dialog, then
 * asks BaseAdActivity to load a rewarded ad with two callbacks that share that dialog, the song
 * list and one finishing action. NowPlayingListener hands it to runAfterAd with the full selected
 * list.
 */
package app.nowplaying;

import app.ads.BaseAdActivity;
import app.ads.ShowRewardDialogAction;
import app.ads.StartBatchDownloadAfterDismissAction;
import kotlin.jvm.internal.Lambda;
import app.dialog.ProgressDialog;
import kotlin.jvm.functions.Function0;
import app.media2.Song;
import kotlin.Unit;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.FairyNowPlayingAct;

import java.util.List;

public final class DownloadSongsAction extends Lambda implements Function0 {

    public final FairyNowPlayingAct activity;
    public final List<Song> songs;

    public DownloadSongsAction(FairyNowPlayingAct activity, List<Song> songs) {
        super(0);
        this.activity = activity;
        this.songs = songs;
    }

    @Override
    public Object invoke() {
        // RefreshQueueAction returns the now-playing list to single mode, and both ad callbacks
        // receive this same instance.
        final RefreshQueueAction onFinished = new RefreshQueueAction(activity);
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        BaseAdActivity.loadRewardedAdWithDefaults(activity, activity,
                new ShowRewardDialogAction(progressDialog, activity, songs, onFinished),
                new StartBatchDownloadAfterDismissAction(progressDialog, activity, songs, onFinished),
                false, 8, null);
        return Unit.INSTANCE;
    }
}
