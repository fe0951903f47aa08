package app.model;

import kotlin.jvm.internal.Intrinsics;
import data.room.NowPlaying;

public final class SongPlaceholder {
    public SongPlaceholder(NowPlaying item) {
        // The item is checked but never kept, so the object carries no data.
        Intrinsics.checkNotNullParameter(item, "song");
    }
}
