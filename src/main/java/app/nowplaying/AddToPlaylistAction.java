/*
 * Zero-argument callback that closes an AddToPlaylistDialog, then opens a CreatePlaylistDialog for
 * the same list of songs, with an AddSongsToPlaylistAction built from the captured activity and
 * songs as its listener. NowPlayingListener installs it as the choose-playlist dialog's onCancel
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

import java.util.ArrayList;

public final class AddToPlaylistAction extends Lambda implements Function0 {
    public final AddToPlaylistDialog dialog;
    public final FairyNowPlayingAct activity;
    public final ArrayList<Song> songs;

    public AddToPlaylistAction(AddToPlaylistDialog dialog, FairyNowPlayingAct activity, ArrayList<Song> songs) {
        super(0);
        this.dialog = dialog;
        this.activity = activity;
        this.songs = songs;
    }

    @Override
    public Object invoke() {
        // dismissAllowingStateLoss closes the dialog even after the activity has saved its state,
        // where a plain dismiss would throw.
        dialog.dismissAllowingStateLoss();
        final CreatePlaylistDialog createDialog = new CreatePlaylistDialog(activity);
        createDialog.playlistListener = new AddSongsToPlaylistAction(activity, songs);
        createDialog.showCentered();
        return Unit.INSTANCE;
    }
}
