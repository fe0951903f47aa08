package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.media2.Song;

public final class SongHolder {
    /**
     * Public and non-final: the constructor check covers only the first value.
     */
    public Song song;

    public SongHolder(Song song) {
        Intrinsics.checkNotNullParameter(song, "song");
        this.song = song;
    }
}
