package history;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyhistory.FairyHistoryAct;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.media2.Song;
import kotlin.Unit;

/**
 * Deferred download of the stored song on the activity (the song sheet's download row);
 * HistorySongListener hands it to runAction, which first makes sure of the storage permission.
 */
public final class PlaySongAction extends Lambda implements Function0 {
    public final FairyHistoryAct activity;
    public final Song song;

    public PlaySongAction(FairyHistoryAct activity, Song song) {
        super(0);
        this.activity = activity;
        this.song = song;
    }

    @Override
    public Object invoke() {
        this.activity.requestDownload(this.song);
        return Unit.INSTANCE;
    }
}
