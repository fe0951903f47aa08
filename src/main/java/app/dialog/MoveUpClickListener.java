/*
 * Closes the playlist option sheet after passing its playlist to actionListener.onMoveUp. It is
 * attached to the move-up row as a Kotlin Function1 through ViewExtensionKt.setOnClick.
 */
package app.dialog;

import kotlin.Unit;
import android.view.View;

import kotlin.jvm.internal.Lambda;
import app.loader.Checks;
import app.playlist2.Playlist;

public final class MoveUpClickListener extends Lambda implements kotlin.jvm.functions.Function1 {
    public final PlaylistOptionDialogFragment fragment;

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Checks.checkNotNullParameter(view, "it");
        PlaylistOptionDialogFragment playlistOptionDialogFragment = this.fragment;
        PlaylistOptionDialogFragment.PlaylistActionListener playlistActionListener = playlistOptionDialogFragment.actionListener;
        // If no listener is set, nothing moves, yet the sheet still closes below.
        if (playlistActionListener != null) {
            Playlist playlist = playlistOptionDialogFragment.playlist;
            // The fragment stores playlist before it attaches row handlers, so a null here ends in
            // an exception rather than a call with null.
            if (playlist == null) {
                Checks.throwUninitialized("mPlaylist");
                throw null;
            }
            playlistActionListener.onMoveUp(playlist);
        }
        this.fragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }

    /**
     * super(1) declares arity 1, since invoke takes the clicked View.
     */
    public MoveUpClickListener(PlaylistOptionDialogFragment playlistOptionDialogFragment) {
        super(1);
        this.fragment = playlistOptionDialogFragment;
    }
}
