/*
 * Click handler for the dialog's add-next-play row: it is called with the tapped View and passes
 * the fragment's current song to listener.onAddNextPlay.
 */
package songoptions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.loader.Checks;
import app.media2.Song;
import kotlin.jvm.internal.Lambda;

public final class AddNextPlayClickHandler extends Lambda implements Function1 {
    public final SongOptionsDialog fragment;

    public AddNextPlayClickHandler(SongOptionsDialog fragment) {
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
            listener.onAddNextPlay(song);
        }
        // Dismissal runs whether or not a listener is set; allowing state loss avoids an exception
        // if the host has already saved its state.
        this.fragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
