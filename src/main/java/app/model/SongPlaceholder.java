/*
 * Checks its NowPlaying argument but stores nothing, so instances carry no data.
 */
package app.model;

import app.loader.Checks;
import data.room.NowPlaying;

public final class SongPlaceholder {
    public SongPlaceholder(NowPlaying item) {
        Checks.checkParameter(item, "song");
    }
}
