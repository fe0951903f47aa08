/*
 * Single-song counterpart of AddToPlaylistAction. It closes the choose-playlist dialog, then opens
 * a CreatePlaylistDialog whose listener is an AddToNamedPlaylistAction, so the name entered there
 * creates a playlist holding this song. SongMenuListener installs it as that dialog's onCancel
 * handler.
 */
package app.nowplaying;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.media2.Song;
import app.playlistdialog.AddToPlaylistDialog;
import app.playlistdialog.CreatePlaylistDialog;
import kotlin.Unit;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.FairyNowPlayingAct;

public final class ChoosePlaylistForSongAction extends Lambda implements Function0 {
    public final AddToPlaylistDialog dialog;
    public final FairyNowPlayingAct activity;
    public final Song song;

    public ChoosePlaylistForSongAction(AddToPlaylistDialog dialog, FairyNowPlayingAct activity, Song song) {
        super(0);
        this.dialog = dialog;
        this.activity = activity;
        this.song = song;
    }

    @Override
    public Object invoke() {
        // The first dialog is dismissed before the second is shown; allowing state loss keeps an
        // already saved activity state from making this throw.
        dialog.dismissAllowingStateLoss();
        final CreatePlaylistDialog createDialog = new CreatePlaylistDialog(activity);
        createDialog.playlistListener = new AddToNamedPlaylistAction(activity, song);
        createDialog.showCentered();
        return Unit.INSTANCE;
    }
}
