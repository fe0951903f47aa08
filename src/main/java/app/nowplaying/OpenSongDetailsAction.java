/*
 * Callback that asks the activity to download the captured song. SongMenuListener hands it to
 * runAfterAd from its download option, so the request is made only when the activity runs it.
 */
package app.nowplaying;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.media2.Song;
import kotlin.Unit;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.FairyNowPlayingAct;

public final class OpenSongDetailsAction extends Lambda implements Function0 {
    public final FairyNowPlayingAct activity;
    public final Song song;

    public OpenSongDetailsAction(FairyNowPlayingAct activity, Song song) {
        super(0);
        this.activity = activity;
        this.song = song;
    }

    @Override
    public Object invoke() {
        activity.requestDownload(song);
        return Unit.INSTANCE;
    }
}
