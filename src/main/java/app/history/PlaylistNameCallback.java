/*
 * Receives the playlist name typed into CreatePlaylistDialog and asks the fragment's view model to
 * create a playlist with that name holding the captured song.
 */
package app.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.media2.Song;

public final class PlaylistNameCallback extends Lambda implements Function1 {
    public final HistoryFragment fragment;
    public final Song song;

    public final Object invoke(Object value) {

        String it = (String) value;

        this.fragment.getViewModel().createNewPlaylist(song, it);
        return Unit.INSTANCE;
    }

    public PlaylistNameCallback(HistoryFragment fragment, Song song) {
        super(1);
        this.fragment = fragment;
        this.song = song;
    }
}
