/*
 * Callback for the create-playlist dialog: given the typed name, it asks the fragment's
 * DownloadedViewModel to create a playlist containing the captured song.
 */
package downloaded.ui;

import app.media2.Song;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaylistNameHandler extends Lambda implements Function1 {
    public final DownloadedFragment fragment;
    public final Song song;

    public PlaylistNameHandler(DownloadedFragment fragment, Song song) {
        super(1);
        this.fragment = fragment;
        this.song = song;
    }

    /**
     * The argument must be a String; anything else throws ClassCastException in this bridge.
     */
    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }

    public void invoke(String playlistName) {
        fragment.getDownloadedViewModel().createNewPlaylist(this.song, playlistName);
    }
}
