/*
 * Runs song searches and suggestion requests on IO coroutines for a search screen, and publishes
 * results through one-shot LiveData. applySuggestionToSearch posts a loading state, then tries
 * suggestionStore.search and falls back to mRepository.getSongByQuery when that returns an empty
 * list. Concurrent launches share the volatile lastQuery, which decides whether a finished search
 * may still post. requestSuggestion hands the whole view model to requestSuggestionJob.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairysuggestion

import androidx.lifecycle.LiveData
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel
import app.common.launchIO
import app.repository.SingleEventLiveData
import app.repository.SingleLiveEvent
import app.media2.Song
import app.model.Resource
import app.playback.MusicServiceConnection
import search.SearchRepository
import search.requestSuggestionJob
import settings.AppSettings
import app.suggest.SuggestionItem
import app.search.LocalSuggestionStore
import app.search.SongList

class SearchViewModel(
    val mRepository: SearchRepository,
    mMusicServiceConnection: MusicServiceConnection
) : PlayerViewModel(mRepository, mMusicServiceConnection) {

    val historyStore by lazy { AppSettings() }
    private val suggestionStore by lazy { LocalSuggestionStore() }
    val suggestionsLiveData = SingleEventLiveData<Resource<List<SuggestionItem>>>()
    val searchResultLiveData: SingleEventLiveData<Resource<SongList>> =
        SingleEventLiveData<Resource<SongList>>()

    val playlistLiveData: LiveData<Resource<Song>> = SingleLiveEvent<Resource<Song>>()
    /**
     * Starts as an empty string, so an empty first query is skipped.
     * It holds the newest query, and only its results are posted.
     */
    @Volatile
    private var lastQuery: String? = ""

    fun applySuggestionToSearch(query: String) {
        launchIO {
            // A query equal to the last one is ignored, and lastQuery is never cleared afterwards,
            // so submitting "abc" twice in a row runs the search only once.
            if (lastQuery != query) {
                lastQuery = query
                searchResultLiveData.postValue(Resource.loading())
                // Online results are used first; the songs on the device (repository) are only
                // queried when there are none
                val innerTubeSongs = suggestionStore.search(query)
                if (innerTubeSongs.isEmpty()) {
                    val songs = mRepository.getSongByQuery(query)
                    // Checked again after the slow repository call. If "ab" and then "abc" are
                    // submitted, the "ab" coroutine finds lastQuery is "abc" and posts nothing,
                    // and the "abc" coroutine posts the result that replaces the loading state.
                    if (lastQuery == query)
                        searchResultLiveData.postValue(Resource.success(songs))
                } else if (lastQuery == query) {
                    searchResultLiveData.postValue(Resource.success(innerTubeSongs))
                }
            }
        }
    }

    fun requestSuggestion(query: String) {
        launchIO {
            requestSuggestionJob(this@SearchViewModel, query)
        }
    }
}
