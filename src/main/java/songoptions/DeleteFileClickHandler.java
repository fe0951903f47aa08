/*
 * Click handler for the delete-file row: it is called with the tapped View and passes the
 * fragment's song to listener.onDelete.
 */
package songoptions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.loader.Checks;
import app.media2.Song;
import kotlin.jvm.internal.Lambda;

public final class DeleteFileClickHandler extends Lambda implements Function1 {
    public final SongOptionsDialog fragment;

    public DeleteFileClickHandler(SongOptionsDialog fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        View it = (View) o;
        Checks.checkNotNullParameter(it, "it");
        SongOptionsDialog.Listener listener = this.fragment.listener;
        if (listener != null) {
            Song song = this.fragment.song;
            if (song == null) {
                Checks.throwUninitializedPropertyAccessException("mSong");
                throw null;
            }
            listener.onDelete(song);
        }
        // Dismisses even with no listener; the song is read only when a listener exists, so a null
        // listener never reaches the song check.
        this.fragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
