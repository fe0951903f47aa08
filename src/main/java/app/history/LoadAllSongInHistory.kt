/*
 * Loads history songs into the view model, posting a loading state and then a success state
 * through historyState.
 */
package app.history

import app.media2.Song
import app.model.Resource
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.history.HistoryFragViewModel
import kotlinx.coroutines.CoroutineScope

class LoadAllSongInHistory(private val model: HistoryFragViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.historyState.postValue(Resource.loading())
        val history = model.repository10.getAllHistory()
        // A fresh list replaces the old one, so reloading does not repeat entries.
        model.history = ArrayList()
        model.history.addAll(history)
        // With 10 or more songs returned, an empty song is appended, so 10 results give a list of
        // 11.
        if (history.size >= 10) model.history.add(Song.emptySong())
        model.historyState.postValue(Resource.success(model.history as List<Song>))
    }
}
