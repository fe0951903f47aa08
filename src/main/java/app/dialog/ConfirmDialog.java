/*
 * Lets Java callers ask a yes-or-no question about a song through a plain callback interface. Each
 * call to show builds a new CommonDialog and hands it both actions, the song title, no second
 * text, and the cancel and ok labels from resources.
 */
package app.dialog;

import android.content.Context;

import app.media2.Song;
import kotlin.Unit;

/**
 * Two-button question about one song (its title as the title): ok calls the callback's onPositive,
 * cancel its onNegative; either closes the dialog first.
 */
public final class ConfirmDialog {
    public interface Callback {
        void onPositive();

        void onNegative();
    }

    public final Context context;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    public final void show(Song song, Callback callback) {
        CommonDialog dialog = new CommonDialog(context, true);
        // setup takes Kotlin function values, so each lambda returns Unit.INSTANCE; the first
        // forwards to onPositive, the second to onNegative.
        dialog.setup(() -> {
            callback.onPositive();
            return Unit.INSTANCE;
        }, () -> {
            callback.onNegative();
            return Unit.INSTANCE;
        }, song.getTitle(), null, context.getString(com.veldetro.eto.mixidownloader.R.string.fairy_common_cancel),
                context.getString(com.veldetro.eto.mixidownloader.R.string.fairy_common_ok));
    }
}
