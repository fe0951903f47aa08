package app.history;

import s9.l_2;

import app.util.collections.j_2;

import app.media2.Song;

public final class PlaylistNameCallback extends j_2 implements l_2 {
    public final HistoryFragment fragment;
    public final Song song;

    /**
     * Creates a new playlist holding the song under the entered name. The name is passed on
     * unchecked.
     */
    public final Object invoke(Object value) {

        String it = (String) value;

        this.fragment.getViewModel().createNewPlaylist(song, it);
        return h9.l_2.a;
    }

    public PlaylistNameCallback(HistoryFragment fragment, Song song) {
        super(1);
        this.fragment = fragment;
        this.song = song;
    }
}
