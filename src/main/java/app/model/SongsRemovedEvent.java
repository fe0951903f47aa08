/*
 * Message holding a list of Songs; the checked list reference is stored as given, not copied.
 */
package app.model;

import app.loader.Checks;
import app.media2.Song;

import java.util.List;

public final class SongsRemovedEvent {
    public List<Song> songs;

    public SongsRemovedEvent(List<Song> songs) {
        Checks.checkParameter(songs, "songs");
        this.songs = songs;
    }
}
