/*
 * Closes the playlist option sheet after passing its playlist to the sheet's actionListener for
 * adding to the queue. As a Kotlin Function1 it is attached through ViewExtensionKt.setOnClick.
 */
package app.dialog;

import kotlin.Unit;
import android.view.View;

import kotlin.jvm.internal.Lambda;
import app.loader.Checks;
import app.playlist2.Playlist;

public final class AddToQueueClickListener extends Lambda implements kotlin.jvm.functions.Function1 {
    public final PlaylistOptionDialogFragment fragment;

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Checks.checkNotNullParameter(view, "it");
        PlaylistOptionDialogFragment playlistOptionDialogFragment = this.fragment;
        PlaylistOptionDialogFragment.PlaylistActionListener playlistActionListener = playlistOptionDialogFragment.actionListener;
        // When no listener is set, the click only closes the sheet.
        if (playlistActionListener != null) {
            Playlist playlist = playlistOptionDialogFragment.playlist;
            // onViewCreated sets playlist before it attaches this handler, so a null here ends in
            // an exception instead of a call with null.
            if (playlist == null) {
                Checks.throwUninitialized("mPlaylist");
                throw null;
            }
            playlistActionListener.onAddToQueue(playlist);
        }
        this.fragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }

    public AddToQueueClickListener(PlaylistOptionDialogFragment playlistOptionDialogFragment) {
        // Arity 1: invoke receives the clicked View and returns Unit.
        super(1);
        this.fragment = playlistOptionDialogFragment;
    }
}
