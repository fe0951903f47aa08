package app.online.repository

import app.resource.Resource
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.fairyonline.OnlineViewModel

internal suspend fun OnlineViewModel.loadCacheSongContinuation() {
    results.forEach {
        // Selection marks reflect membership in the playlist given by pageIndex, checked one
        // database query per song.
        it.isMultiSelected = repository.hasCachedSong(it.mediaId, pageIndex)
    }
    searchResults.postValue(Resource.success(results))
}
