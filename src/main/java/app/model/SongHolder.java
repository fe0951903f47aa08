/*
 * Wraps one Song in a mutable field after the constructor checks it.
 */
package app.model;

import app.loader.Checks;
import app.media2.Song;

public final class SongHolder {
    public Song song;

    public SongHolder(Song song) {
        Checks.checkParameter(song, "song");
        this.song = song;
    }
}
