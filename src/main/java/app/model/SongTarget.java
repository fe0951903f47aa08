/*
 * Checks its Song argument but stores nothing, so instances carry no data.
 */
package app.model;

import app.loader.Checks;
import app.media2.Song;

public final class SongTarget {
    public SongTarget(Song item) {
        Checks.checkParameter(item, "song");
    }
}
