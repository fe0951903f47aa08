/*
 * Room query result that pairs one Playlist with every SongPlaylist row whose playlist_id equals
 * that playlist's id.
 */
package data.room;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/**
 * Define relationship between Song and Playlist
 */

public final class PlaylistWithSongs {
    @Embedded
    public Playlist playlist;

    @Relation(
            entityColumn = "playlist_id",
            parentColumn = "id"
    )
    public List<SongPlaylist> songs;
}
