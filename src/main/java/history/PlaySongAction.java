package history;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyhistory.FairyHistoryAct;

import app.util.collections.LambdaBase;
import functions.NullaryFunction;
import app.media2.Song;
import result.EmptyResult;

/**
 * Deferred action that plays the stored song on the activity. HistorySongListener hands it to
 * withStoragePermission. It always returns EmptyResult.INSTANCE.
 */
public final class PlaySongAction extends LambdaBase implements NullaryFunction {
    public final FairyHistoryAct activity;
    public final Song song;

    public PlaySongAction(FairyHistoryAct activity, Song song) {
        super(0);
        this.activity = activity;
        this.song = song;
    }

    @Override
    public Object invoke() {
        this.activity.playSong(this.song);
        return EmptyResult.INSTANCE;
    }
}
