/*
 * Playlist database operations built on BaseRepository, with every call going through the DAO from
 * appProvider. Deleting removes the playlist row and then its songs, and reading maps song rows to
 * Song. Reordering rewrites each stored playlist's dateModify in list order.
 */
package app.playlist3

import app.media2.Song
import app.playlist2.Playlist
import app.util3.PlaylistMapper
import app.repository.BaseRepository
import mapper.toSong
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider

class PlayerInsideMainRepository(val appProvider: AppProvider) : BaseRepository(appProvider) {


    suspend fun deletePlaylist(playlist: Playlist) {
        appProvider.getDao().deletePlaylist(PlaylistMapper.songToEntity(playlist))
        appProvider.getDao().deletePlaylistSongs(playlist.playlistId)
    }

    suspend fun getAllSongFromPlaylist(id: Int): List<Song> {
        return appProvider.getDao().getByPlaylistId(id)
            .map { it.toSong() }
    }

    suspend fun updateAllPlaylist(list: ArrayList<Playlist>) {
        // Takes one timestamp for the whole pass and adds each index to it. With time 5000,
        // entries 0, 1 and 2 get 5000, 5001 and 5002.
        val time = System.currentTimeMillis()
        list.forEachIndexed { index, playlist ->
            // Playlists with a negative id are not stored; the order key is the start time plus the position
            if (playlist.playlistId >= 0) {
                appProvider.getDao().updatePlaylist(PlaylistMapper.songToEntity(playlist).also { it ->
                    it.dateModify = time + index
                })
            }
        }
    }
}
