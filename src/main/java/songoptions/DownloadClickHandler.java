package songoptions;

import android.view.View;

import app.core.VoidResult;
import app.functions.OneArgFunction;
import app.loader.Checks;
import app.media2.Song;
import app.util.collections.FunctionBase;

/**
 * Download callback; forwards the song to the listener and then always closes the sheet, even when
 * no listener is set.
 */
public final class DownloadClickHandler extends FunctionBase implements OneArgFunction {
    public final SongOptionsDialog fragment;

    public DownloadClickHandler(SongOptionsDialog fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // app.functions.OneArgFunction
    public Object invoke(Object o) {
        View it = (View) o;
        Checks.checkNotNullParameter(it, "it");
        SongOptionsDialog.Listener listener = this.fragment.listener;
        if (listener != null) {
            Song song = this.fragment.song;
            if (song != null) {
                listener.onDownload(song);
            } else {
                Checks.throwUninitializedPropertyAccessException("mSong");
                throw null;
            }
        }
        // Dismissal runs whether or not a listener handled the click, using the variant that
        // tolerates saved state.
        this.fragment.dismissAllowingStateLoss();
        return VoidResult.INSTANCE;
    }
}
