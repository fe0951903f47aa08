/*
 * Wraps a list of NowPlaying records; the checked list reference is stored as given, not copied.
 */
package app.model;

import app.loader.Checks;
import data.room.NowPlaying;

import java.util.List;

public final class SongListHolder {
    public List<NowPlaying> songs;

    public SongListHolder(List<NowPlaying> songs) {
        Checks.checkParameter(songs, "songs");
        this.songs = songs;
    }
}
