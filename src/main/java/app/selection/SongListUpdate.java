/*
 * Wraps a song list and keeps the reference as given, neither copied nor checked for null.
 */
package app.selection;

import java.util.List;

import app.media2.Song;

/**
 * The recommended songs handed to the now-playing list's last row.
 */
public final class SongListUpdate {
    public final List<Song> songs;

    public SongListUpdate(List<Song> songs) {
        this.songs = songs;
    }
}
