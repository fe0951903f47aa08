package com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.fairyonline

import androidx.lifecycle.ViewModel
import app.common.launchIO
import app.media2.Song
import app.online.repository.OnlineRepository
import app.online.repository.loadCacheSong
import app.repository.SingleEventLiveData
import kotlinx.coroutines.delay
import mapper.toSong
import app.model.Resource
import app.search.LocalSuggestionStore

class OnlineViewModel constructor(val mRepository: OnlineRepository) : ViewModel() {


    var lastQuery = ""
    val lazyRepository = lazy {
        LocalSuggestionStore()
    }
    var results =  arrayListOf<Song>()
    val searchResults =  SingleEventLiveData<Resource<List<Song>>>()

    var active = false //Trạng thái mở/đóng
    var pageIndex = -1 //Vị trí page hiện tại
    fun search(query: String) {
        if (!active) return   //nếu đang ở trạng thái đóng thì không tạo query
        // The same query is not searched twice in a row, even if its earlier search was dropped by
        // the debounce.
        if (query == lastQuery)
            return   //nếu query mới trùng query cũ thì không tạo query


        this.lastQuery = query    //lưu query vào lastQuery
        launchIO {
            searchResults.postValue(Resource.loading())  //post loading
            delay(1000L)
            // Debounce: each call waits one second and then gives up if a newer query has replaced
            // lastQuery, so only the last query typed in that window is searched.
            if (query != lastQuery) return@launchIO  //nếu 2 query không trùng nhai thì dừng tiến trình

            // An empty query loads the cached songs instead of searching suggestions.
            if (lastQuery.isEmpty()) {
                launchIO { results.loadCacheSong(this@OnlineViewModel) }
                return@launchIO
            }
            val suggestions = lazyRepository.value.search(query)
            val songs = suggestions.map {
                it.toSong().apply { isMultiSelected = mRepository.hasCachedSong(mediaId, pageIndex) }
            }
            searchResults.postValue(Resource.success(songs))
        }
    }
}
