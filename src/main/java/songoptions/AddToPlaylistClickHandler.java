/*
 * Click handler for the add-to-playlist row: it is called with the tapped View and hands the
 * fragment's song to listener.onAddToPlaylist.
 */
package songoptions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.loader.Checks;
import app.media2.Song;
import kotlin.jvm.internal.Lambda;

public final class AddToPlaylistClickHandler extends Lambda implements Function1 {
    public final SongOptionsDialog fragment;

    public AddToPlaylistClickHandler(SongOptionsDialog fragment) {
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
            listener.onAddToPlaylist(song);
        }
        // No dismiss call here, so the sheet stays open after this callback, unlike the add-next
        // and delete rows.
        return Unit.INSTANCE;
    }
}
