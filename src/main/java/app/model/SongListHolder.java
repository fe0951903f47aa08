package app.model;

import kotlin.jvm.internal.Intrinsics;
import data.room.NowPlaying;

import java.util.List;

public final class SongListHolder {
    public List<NowPlaying> songs;

    public SongListHolder(List<NowPlaying> songs) {
        Intrinsics.checkNotNullParameter(songs, "songs");
        // The caller's list reference is stored as given, so later edits show through.
        this.songs = songs;
    }
}
