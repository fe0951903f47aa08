/*
 * Reuses PlayerDialog as a two-action song menu. The constructor relabels the dialog's
 * add-to-playlist row, and show maps that row's callback to onPlayNext while the play callback
 * passes straight through.
 */
package app.dialog;

import android.content.Context;
import android.widget.TextView;

import com.veldetro.eto.mixidownloader.R;

import app.media2.Song;

/**
 * The options of a song on the player screens: play it now, or play it next. Shown as a
 * PlayerDialog whose second row reads "Play next".
 */
public final class SongOptionsDialog {
    public final PlayerDialog dialog;

    public SongOptionsDialog(Context context) {
        // The relabel runs once here, so every later show displays "Play next" in that row.
        dialog = new PlayerDialog(context);
        ((TextView) dialog.binding.rootView.findViewById(R.id.tvAddPlaylist)).setText(R.string.fairy_play_next);
    }

    public final void show(Song song, Listener listener) {
        dialog.displayItem(song, new PlayerDialog.PlayerListener() {
            @Override
            public void onPlay() {
                listener.onPlay();
            }

            @Override
            public void onAddPlaylist() {
                // PlayerDialog still reports the relabelled row as onAddPlaylist, and it is turned
                // into onPlayNext here.
                listener.onPlayNext();
            }
        });
    }

    public interface Listener {
        void onPlayNext();

        void onPlay();
    }
}
