/*
 * Requests a download of the song currently selected in the now-playing list, and does nothing
 * when no song is selected. The activity is captured at construction, but the selection is read
 * afresh on each invoke.
 */
package app.nowplaying;

import app.media2.Song;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.FairyNowPlayingAct;

public final class PlaySelectedSongAction extends Lambda implements Function0 {
    public PlaySelectedSongAction(FairyNowPlayingAct activity) {
        super(0);
        this.activity=activity;
    }
    public final FairyNowPlayingAct activity;
    @Override
    public Object invoke() {
        Song song = activity.getBinding().nowPlayingList.getSongSelected();
        if(song!=null) {
            activity.requestDownload(song);
        }

        return Unit.INSTANCE;
    }
}
