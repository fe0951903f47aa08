/*
 * Message holding one Song in a mutable field, checked at construction.
 */
package app.model;

import app.loader.Checks;
import app.media2.Song;

public final class SongRemovedEvent {
    public Song song;

    public SongRemovedEvent(Song song) {
        Checks.checkParameter(song, "song");
        this.song = song;
    }
}
