package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.media2.Song;

public final class SongEntry {
    /**
     * Public and non-final; callers may replace the song after construction.
     */
    public Song song;

    public SongEntry(Song song) {
        Intrinsics.checkNotNullParameter(song, "song");
        this.song = song;
    }
}
