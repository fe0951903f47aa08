/*
 * Click handler for the add-to-playing-list row: it is called with the tapped View and hands the
 * fragment's song to listener.onAddToPlayingList.
 */
package songoptions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.loader.Checks;
import app.media2.Song;
import kotlin.jvm.internal.Lambda;

public final class AddToPlayingListClickHandler extends Lambda implements Function1 {
    public final SongOptionsDialog fragment;

    public AddToPlayingListClickHandler(SongOptionsDialog fragment) {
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
            listener.onAddToPlayingList(song);
        }
        // The sheet closes even when no listener is set, so a tap with no host callback still
        // dismisses it.
        this.fragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
