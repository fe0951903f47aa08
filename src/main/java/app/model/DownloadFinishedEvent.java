package app.model;

import kotlin.jvm.internal.Intrinsics;
import data.room.CacheInfoOffline;

public final class DownloadFinishedEvent {
    public CacheInfoOffline album;

    public DownloadFinishedEvent(CacheInfoOffline song) {
        Intrinsics.checkNotNullParameter(song, "song");
        // The value checked under the label "song" is the one stored in album.
        this.album = song;
    }

}
