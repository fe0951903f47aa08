/*
 * Click handler for the download row: it is called with the tapped View and passes the fragment's
 * song to listener.onDownload.
 */
package songoptions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.loader.Checks;
import app.media2.Song;
import kotlin.jvm.internal.Lambda;

public final class DownloadClickHandler extends Lambda implements Function1 {
    public final SongOptionsDialog fragment;

    public DownloadClickHandler(SongOptionsDialog fragment) {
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
            // Same rule as the other rows: a listener with no song assigned throws through Checks.
            // Either way the sheet is dismissed afterwards.
            if (song != null) {
                listener.onDownload(song);
            } else {
                Checks.throwUninitializedPropertyAccessException("mSong");
                throw null;
            }
        }
        this.fragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
