package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.media2.Song;

public final class SongTarget {
    public SongTarget(Song item) {
        // Only checks the item; nothing is stored, so no data is carried.
        Intrinsics.checkNotNullParameter(item, "song");
    }
}
