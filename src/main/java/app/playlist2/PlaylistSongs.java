/*
 * Pairs one playlist with a list of songs; both references must be non-null and are stored as
 * given, so changes to the list are seen through this object.
 */
package app.playlist2;

import java.util.ArrayList;

import app.loader.Checks;

import app.media2.Song;

public final class PlaylistSongs {

    public Playlist playlist;


    public ArrayList<Song> songs;

    public PlaylistSongs(Playlist playlistUI, ArrayList<Song> songPlaylistUI) {
        Checks.checkNotNullParameter(playlistUI, "playlistUI");
        Checks.checkNotNullParameter(songPlaylistUI, "songPlaylistUI");
        this.playlist = playlistUI;
        this.songs = songPlaylistUI;
    }
}
