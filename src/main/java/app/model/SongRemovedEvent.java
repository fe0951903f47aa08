package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.media2.Song;

public final class SongRemovedEvent {
    /**
     * Public and non-final; it may be reassigned after the constructor check.
     */
    public Song song;

    public SongRemovedEvent(Song song) {
        Intrinsics.checkNotNullParameter(song, "song");
        this.song = song;
    }
}
