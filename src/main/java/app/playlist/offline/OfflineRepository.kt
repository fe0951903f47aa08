package app.playlist.offline

import android.content.ContentResolver
import app.media2.Song
import app.repository.BaseRepository
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import music.MusicUtils

class OfflineRepository(
        val mAppProvider: AppProvider,
        private val mContentResolver: ContentResolver
) : BaseRepository(mAppProvider) {


    /**
     * Adds the song to the playlist, stamped with the current time in milliseconds.
     */
    suspend fun addToPlaylist(playlistId: Int, song: Song) {
        val existingSongPlaylist =
                mAppProvider.dao.findSongPlaylist(song.mediaId, playlistId)
        // Row id 0 when no link exists yet; an existing link reuses its row id so the insert
        // targets that row.
        var songPlayList = existingSongPlaylist?.rowId ?: 0
        val mSongPlaylist = song.toSongPlaylist(
                songPlayList,
                playlistId,
                System.currentTimeMillis()
        )
        mAppProvider.dao.insert(mSongPlaylist)
    }

    /**
     * Writes the playlist id into the stored row of each song found.
     */
    suspend fun getAllSongInDevice(playlistId: Int): MutableList<Song> {
        val songList = MusicUtils.getAllSongInDevice(
                mContentResolver,
                mAppProvider, Int.MAX_VALUE
        )
        // Assign every song found on the device to the given playlist
        songList.forEach {
            mAppProvider.dao.updatePlaylistId(it.mediaId, playlistId)
        }
        return songList
    }


}
