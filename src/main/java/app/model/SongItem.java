package app.model;

import kotlin.jvm.internal.Intrinsics;
import data.room.NowPlaying;

public final class SongItem {
    /**
     * Public and non-final, so later writes skip the constructor's parameter check.
     */
    public NowPlaying song;

    public SongItem(NowPlaying song) {
        Intrinsics.checkNotNullParameter(song, "song");
        this.song = song;
    }
}
