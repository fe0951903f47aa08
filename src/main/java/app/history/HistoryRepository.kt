/*
 * Reads play history from the database and maps each row to a Song.
 */
package app.history

import app.media2.Song
import app.repository.BaseRepository
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import mapper.toSong

class HistoryRepository(private val appProvider: AppProvider) : BaseRepository(appProvider) {

    /**
     * getHistory is called with 10, and map keeps the rows in the order returned.
     */
    suspend fun getAllHistory(): List<Song> =
        appProvider.getDao().getHistory(10).map {
            it.toSong()
        }
}
