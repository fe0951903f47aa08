/*
 * Runs when the add-to-playlist dialog's onCancel fires. It closes that dialog and, while the
 * fragment still has a context, opens a CreatePlaylistDialog whose entered name goes to
 * PlaylistNameCallback, which creates a playlist holding the song.
 */
package app.history;

import android.content.Context;

import kotlin.Unit;

import app.playlistdialog.AddToPlaylistDialog;
import app.playlistdialog.CreatePlaylistDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.media2.Song;

public final class ChoosePlaylistAction extends Lambda implements Function0 {
    public final AddToPlaylistDialog dialog;
    public final HistoryFragment fragment;
    public final Song song;

    public final Object invoke() {
        // dismissAllowingStateLoss still closes the dialog after the host's state has been saved,
        // where dismiss would throw IllegalStateException.
        this.dialog.dismissAllowingStateLoss();
        Context context = this.fragment.getContext();
        // getContext is null once the fragment is detached; no dialog opens then, and Unit is
        // still returned.
        if (context != null) {
            HistoryFragment owner = this.fragment;
            Song target = this.song;

            CreatePlaylistDialog createDialog = new CreatePlaylistDialog(context);
            PlaylistNameCallback callback = new PlaylistNameCallback(owner, target);

            // Receives the entered playlist name
            createDialog.playlistListener = callback;

            // Show create playlist dialog
            createDialog.showCentered();
        }

        return Unit.INSTANCE;
    }

    public ChoosePlaylistAction(AddToPlaylistDialog dialog, HistoryFragment fragment, Song song) {
        super(0);
        this.dialog = dialog;
        this.fragment = fragment;
        this.song = song;
    }
}
