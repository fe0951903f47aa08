/*
 * Closes the playlist option sheet after handing its playlist to actionListener.onRemovePlaylist.
 * It is attached to the remove row as a Kotlin Function1 through ViewExtensionKt.setOnClick.
 */
package app.dialog;

import kotlin.Unit;
import android.view.View;

import kotlin.jvm.internal.Lambda;
import app.loader.Checks;
import app.playlist2.Playlist;

public final class RemovePlaylistClickListener extends Lambda implements kotlin.jvm.functions.Function1 {
    public final PlaylistOptionDialogFragment fragment;

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Checks.checkNotNullParameter(view, "it");
        PlaylistOptionDialogFragment playlistOptionDialogFragment = this.fragment;
        PlaylistOptionDialogFragment.PlaylistActionListener playlistActionListener = playlistOptionDialogFragment.actionListener;
        // Without a listener, nothing is removed, but the sheet still closes below.
        if (playlistActionListener != null) {
            Playlist playlist = playlistOptionDialogFragment.playlist;
            // onViewCreated assigns playlist before attaching this handler, so null here ends in
            // an exception instead of a remove request with null.
            if (playlist == null) {
                Checks.throwUninitialized("mPlaylist");
                throw null;
            }
            playlistActionListener.onRemovePlaylist(playlist);
        }
        this.fragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }

    /**
     * super(1) declares arity 1, since invoke takes the clicked View.
     */
    public RemovePlaylistClickListener(PlaylistOptionDialogFragment playlistOptionDialogFragment) {
        super(1);
        this.fragment = playlistOptionDialogFragment;
    }
}
