/*
 * No-argument callback that closes the playlist chooser and opens a centered create-playlist
 * dialog for the same song. Its listener is an AddSongToPlaylistAction, so the name entered there
 * makes the history view model create a playlist from this song.
 */
package history;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyhistory.FairyHistoryAct;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.media2.Song;
import app.playlistdialog.AddToPlaylistDialog;
import app.playlistdialog.CreatePlaylistDialog;
import kotlin.Unit;

public final class PlaylistChooserCallback extends Lambda implements Function0 {
    public final AddToPlaylistDialog addToPlaylistDialog;
    public final FairyHistoryAct activity;
    public final Song song;

    public PlaylistChooserCallback(AddToPlaylistDialog addToPlaylistDialog, FairyHistoryAct activity, Song song) {
        super(0);
        this.addToPlaylistDialog = addToPlaylistDialog;
        this.activity = activity;
        this.song = song;
    }

    @Override
    public Object invoke() {
        // The chooser is closed before the new dialog is built, so the two are not shown together.
        this.addToPlaylistDialog.dismissAllowingStateLoss();
        CreatePlaylistDialog createPlaylistDialog = new CreatePlaylistDialog(this.activity);
        FairyHistoryAct fairyHistoryAct = this.activity;
        Song song = this.song;
        createPlaylistDialog.playlistListener = (new AddSongToPlaylistAction(fairyHistoryAct, song));
        createPlaylistDialog.showCentered();
        return Unit.INSTANCE;
    }
}
