/*
 * Maintains song-to-playlist links in the app database. addToPlaylist inserts a link row for one
 * song and reuses the row id of any existing link for that song and playlist. getAllSongInDevice
 * reads device songs through MusicUtils and sets each one's playlist id before returning them.
 */
package app.playlist.offline

import android.content.ContentResolver
import app.media2.Song
import app.repository.BaseRepository
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import mapper.toSongPlaylist
import music.MusicUtils

class OfflineRepository(
        mAppProvider: AppProvider,
        private val mContentResolver: ContentResolver
) : BaseRepository(mAppProvider) {


    suspend fun addToPlaylist(playlistId: Int, song: Song) {
        val existingSongPlaylist =
                mAppProvider.getDao().getSongPlaylist(song.mediaId, playlistId)
        // With no existing link the row id is 0; a song already linked keeps its stored row id.
        var songPlayList = existingSongPlaylist?.rowId ?: 0
        val mSongPlaylist = song.toSongPlaylist(
                songPlayList,
                playlistId,
                System.currentTimeMillis()
        )
        mAppProvider.getDao().insertSongPlaylist(mSongPlaylist)
    }

    suspend fun getAllSongInDevice(playlistId: Int): List<Song> {
        val songList = MusicUtils.getAllSongInDevice(
                mContentResolver,
                mAppProvider, Int.MAX_VALUE
        )
        // Assign every song found on the device to the given playlist
        songList.forEach {
            mAppProvider.getDao().updatePlaylistId(it.mediaId, playlistId)
        }
        return songList
    }


}
