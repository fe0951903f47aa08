package com.veldetro.eto.mixidownloader.fairyuserinterface.fairysuggestion

import androidx.lifecycle.LiveData
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel
import common.launchIO
import app.repository.SingleEventLiveData
import app.repository.SingleLiveEvent
import app.media2.Song
import app.playback.MusicServiceConnection
import resource.Resource
import search.SearchRepository
import settings.AppSettings
import app.suggest.SuggestionItem
import suggestion.LocalSuggestionStore
import suggestion.SongList

class SearchViewModel(
    val mRepository: SearchRepository,
    mMusicServiceConnection: MusicServiceConnection
) : PlayerViewModel(mRepository, mMusicServiceConnection) {

    private val historyStore by lazy { AppSettings() }
    private val suggestionStore by lazy { LocalSuggestionStore() }
    val suggestionsLiveData = SingleEventLiveData<Resource<List<SuggestionItem>>>()
    val searchResultLiveData: SingleEventLiveData<Resource<SongList>> =
        SingleEventLiveData<Resource<SongList>>()

    val playlistLiveData: LiveData<Resource<Song>> = SingleLiveEvent<Resource<Song>>()
    /**
     * Starts as an empty string, so an empty first query is skipped.
     */
    private var lastQuery: String? = ""

    fun applySuggestionToSearch(query: String) {
        launchIO {
            // Repeating the last query does nothing, so a second tap on the same suggestion posts
            // no new loading or result state.
            if (lastQuery != query) {
                // Set before any lookup, so a query that fails part way is still treated as done
                // and is not retried by repeating it.
                lastQuery = query
                searchResultLiveData.postValue(Resource.loading())
                // Local matches are used first; the repository is only queried when there are none
                val innerTubeSongs = suggestionStore.findSongs(query)
                // Repository results are posted even when empty; there is no further fallback.
                if (innerTubeSongs.isEmpty()) {
                    val songs = mRepository.getSongByQuery(query)
                    searchResultLiveData.postValue(Resource.success(songs))
                } else {
                    searchResultLiveData.postValue(Resource.success(innerTubeSongs))
                }
            }
        }
    }
}
