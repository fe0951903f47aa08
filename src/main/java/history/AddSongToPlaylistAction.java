/*
 * One-argument callback that receives a playlist name and rejects null. It then asks the history
 * screen's view model to create a new playlist from the stored song and that name.
 * PlaylistChooserCallback installs it as the create-playlist dialog's listener.
 */
package history;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyhistory.FairyHistoryAct;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.loader.Checks;
import app.media2.Song;
import kotlin.Unit;

public final class AddSongToPlaylistAction extends Lambda implements Function1 {
    public final FairyHistoryAct activity;
    public final Song song;

    public AddSongToPlaylistAction(FairyHistoryAct activity, Song song) {
        super(1);
        this.activity = activity;
        this.song = song;
    }

    @Override
    public Object invoke( Object obj) {
        String str = (String) obj;
        Checks.checkNotNullParameter(str, "playlistName");
        FairyHistoryAct fairyHistoryAct = this.activity;
        fairyHistoryAct.getHistoryViewModel().createNewPlaylist(this.song, str);
        return Unit.INSTANCE;
    }
}
