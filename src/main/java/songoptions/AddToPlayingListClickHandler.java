package songoptions;

import android.view.View;

import app.core.VoidResult;
import app.functions.OneArgFunction;
import app.loader.Checks;
import app.media2.Song;
import app.util.collections.FunctionBase;

/**
 * Add-to-queue callback; forwards the song to the listener and then closes the sheet, even with no
 * listener attached.
 */
public final class AddToPlayingListClickHandler extends FunctionBase implements OneArgFunction {
    public final SongOptionsDialog fragment;

    public AddToPlayingListClickHandler(SongOptionsDialog fragment) {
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
            if (song == null) {
                Checks.throwUninitializedPropertyAccessException("mSong");
                throw null;
            }
            listener.onAddToPlayingList(song);
        }
        // State-loss dismissal avoids an exception when the click arrives after the host saved its
        // state.
        this.fragment.dismissAllowingStateLoss();
        return VoidResult.INSTANCE;
    }
}
