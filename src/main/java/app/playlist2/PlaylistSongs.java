package app.playlist2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.media2.Song;

/**
 * Pairs a playlist with its song list; both are required non-null and the list is stored as given,
 * not copied.
 */
public final class PlaylistSongs {

    public Playlist playlist;


    public ArrayList<Song> songs;

    public PlaylistSongs(Playlist playlistUI, ArrayList<Song> songPlaylistUI) {
        Intrinsics.checkNotNullParameter(playlistUI, "playlistUI");
        Intrinsics.checkNotNullParameter(songPlaylistUI, "songPlaylistUI");
        this.playlist = playlistUI;
        this.songs = songPlaylistUI;
    }
}
