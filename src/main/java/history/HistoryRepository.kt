/*
 * Loads history rows from the DAO, passing 100 to getHistory, and maps each row to a Song.
 */
package history

import app.repository.BaseRepository
import app.media2.Song
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import mapper.toSong

class HistoryRepository(mAppProvider: AppProvider) : BaseRepository(mAppProvider) {
    suspend fun getAllHistory(): List<Song> =
        mAppProvider.getDao().getHistory(100).map { it.toSong() }
}
