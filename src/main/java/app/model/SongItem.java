/*
 * Wraps one NowPlaying record in a mutable field after checking the argument.
 */
package app.model;

import app.loader.Checks;
import data.room.NowPlaying;

public final class SongItem {
    public NowPlaying song;

    public SongItem(NowPlaying song) {
        Checks.checkParameter(song, "song");
        this.song = song;
    }
}
