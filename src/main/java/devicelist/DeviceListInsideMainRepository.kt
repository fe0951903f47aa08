package devicelist

import android.content.ContentResolver
import app.repository.BaseRepository
import app.media2.Song
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import com.veldetro.eto.mixidownloader.fairyuserinterface.MediaStoreColumn
import music.MusicUtils

/**
 * Loads up to 10 device songs, newest first by date added, and always returns a list ending with
 * the show-more row Song.emptySong(), even when the device has none.
 */
class DeviceListInsideMainRepository(val mContentResolver: ContentResolver, mAppProvider: AppProvider): BaseRepository(mAppProvider) {

    suspend fun getAllSongInDevice(): List<Song> {

        val sortOrder = MediaStoreColumn.DATE_ADDED.value + " DESC"

        val songs = MusicUtils.getAllSongInDevice(mContentResolver, mAppProvider, 10, sortOrder = sortOrder)
        val result = ArrayList(songs)
        // Appended after the real songs, so a caller always receives at least one element.
        result.add(Song.emptySong())

        return result

    }
}
