/*
 * Reads a playlist and its songs through the DAO, and appends songs to a playlist.
 * `getDetailPlaylist` returns null when the playlist row or its entity is missing. The song rows
 * are sorted with `SongOrderComparator` before being mapped to `Song`.
 */
package app.playlist4

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import app.util3.PlaylistMapper
import app.util3.SongOrderComparator
import mapper.toSong
import mapper.toSongPlaylist
import app.media2.Song
import app.playlist2.PlaylistSongs
import app.repository.BaseRepository
import data.room.SongPlaylist

class DetailPlaylistRepository(
    mAppProvider: AppProvider
) : BaseRepository(mAppProvider) {
    suspend fun getDetailPlaylist(playlistId: Int): PlaylistSongs? {
        return mAppProvider.getDao().getPlaylistWithSongs(playlistId)?.let { playlistSong ->
            playlistSong.playlist?.let { playlistEntity ->
                val playlist = PlaylistMapper.entityToSong(playlistEntity)
                // A null song list yields an empty list rather than null.
                val songs =
                    playlistSong.songs?.sortedWith(SongOrderComparator<SongPlaylist>())?.map { it.toSong() }
                        ?: arrayListOf<Song>()
                PlaylistSongs(playlist, ArrayList(songs))
            }
        }
    }

    /**
     * A null list inserts nothing. Songs are inserted one at a time.
     */
    suspend fun addToPlaylist(playlistId: Int, songs: List<Song>?) {
        songs.orEmpty().forEachIndexed { index, song ->
            val songId = 0
            // Adding `index` to the current time gives each song in one call a distinct,
            // increasing value: at time T, three songs get T, T+1 and T+2.
            val playlistSongEntity = song.toSongPlaylist(songId, playlistId, System.currentTimeMillis() + index)
            mAppProvider.getDao().insertSongPlaylist(playlistSongEntity)
        }

    }
}
