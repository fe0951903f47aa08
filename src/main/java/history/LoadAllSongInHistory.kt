/*
 * Publishes a loading state, replaces the view model's songs with a fresh list of history songs,
 * then publishes that list as success.
 */
package history

import app.model.Resource
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyhistory.HistoryViewModel

suspend fun HistoryViewModel.loadAllSongInHistory() {
    this.searchResults.postValue(Resource.loading())
    val songs = this.historyRepository.getAllHistory()
    this.songs = arrayListOf()
    this.songs.addAll(songs)
    this.searchResults.postValue(Resource.success(this.songs))
}
