package app.online.repository

import app.model.Resource
import mapper.toSong
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.fairyonline.OnlineViewModel

internal suspend fun OnlineViewModel.loadTopContinuation(playlistId: Int) {
    searchResults.postValue(Resource.loading())
    // Existing results are replaced by the trending songs, so repeated calls do not accumulate
    // entries.
    results.clear()
    results.addAll(mRepository.getTrendingList().map { song ->
        song.toSong().apply {
            isMultiSelected = mRepository.hasCachedSong(mediaId, playlistId)
        }
    })
    searchResults.postValue(Resource.success(results))
    // The flag is set only after success is posted; an exception from the fetch leaves it
    // unchanged.
    active = true
}
