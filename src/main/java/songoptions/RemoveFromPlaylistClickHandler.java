/*
 * Handles a tap on the sheet's remove row by passing the sheet's song to the listener's
 * onRemoveFromPlaylist and then closing the sheet. The song is read only when a listener exists,
 * so a sheet without a listener closes without checking it. The sheet is closed in every case in
 * which the method returns normally.
 */
package songoptions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.media2.Song;
import kotlin.jvm.internal.Lambda;

/**
 * Remove row (from the playlist, or from history where it is relabelled): the listeners take this
 * action in onRemoveFromPlaylist. Notifies the listener with the current song, then closes the sheet.
 */
public final class RemoveFromPlaylistClickHandler extends Lambda implements Function1 {
    public final SongOptionsDialog fragment;

    public RemoveFromPlaylistClickHandler(SongOptionsDialog fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        View it = (View) o;
        Intrinsics.checkNotNullParameter(it, "it");
        SongOptionsDialog.Listener listener = this.fragment.listener;
        if (listener != null) {
            // The song is read only here, inside the listener check.
            Song song = this.fragment.song;
            // song is set before handlers are attached, so a null here means the dialog state was
            // not initialized as expected.
            if (song == null) {
                // throwUninitializedPropertyAccessException always throws; the throw null after it
                // only satisfies Java's flow analysis.
                Intrinsics.throwUninitializedPropertyAccessException("mSong");
                throw null;
            }
            listener.onRemoveFromPlaylist(song);
        }
        // Reached in every normal return, with state loss allowed so a late tap does not throw.
        this.fragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
