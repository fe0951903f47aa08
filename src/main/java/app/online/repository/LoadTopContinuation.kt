package app.online.repository

import app.nowplaying.NowPlayingMapper
import app.resource.Resource
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.fairyonline.OnlineViewModel

internal suspend fun OnlineViewModel.loadTopContinuation(playlistId: Int) {
    searchResults.postValue(Resource.loading())
    // New trending songs are appended to the existing results, so repeated calls accumulate
    // entries.
    results.addAll(repository.getTrendingList().map { song ->
        NowPlayingMapper.toSong(song).apply {
            isMultiSelected = repository.hasCachedSong(mediaId, playlistId)
        }
    })
    searchResults.postValue(Resource.success(results))
    // The flag is set only after success is posted; an exception from the fetch leaves it
    // unchanged.
    active = true
}
