package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.media2.Song;

import java.util.List;

public final class SongsRemovedEvent {
    public List<Song> songs;

    public SongsRemovedEvent(List<Song> songs) {
        Intrinsics.checkNotNullParameter(songs, "songs");
        // Keeps the caller's list reference; no defensive copy is made here.
        this.songs = songs;
    }
}
