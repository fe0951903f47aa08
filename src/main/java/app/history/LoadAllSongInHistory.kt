package app.history

import app.media2.Song
import app.resource.Resource
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.history.HistoryFragViewModel

class LoadAllSongInHistory(private val model: HistoryFragViewModel) {
    suspend operator fun invoke() {
        // Loading is posted before the list is replaced, so observers see the loading state first.
        model.historyState.postValue(Resource.ResourceFactory.loading())
        val history = model.repository.getAllHistory()
        model.history = ArrayList()
        model.history.addAll(history)
        // A full page of 10 results gets an extra empty song appended after the real entries.
        if (history.size >= 10) model.history.add(Song.emptySong())
        model.historyState.postValue(Resource.ResourceFactory.getSuccess(model.history))
    }
}
