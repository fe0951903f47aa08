/*
 * Fills the view model's temporary song list with suggestions that are not already in the
 * now-playing table, then posts that list as a successful resource. Suggestions come from songs on
 * the device, or from recommendations for key that are either cached or fetched.
 */
package app.nowplaying

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.NowPlayingActivityViewModel
import app.model.Resource
import app.model.ResourceStatus
import kotlinx.coroutines.CoroutineScope
import mapper.toSong
import data.room.RecommendedMusic

class LoadRecommendSongCoroutine(
    private val useCache:Boolean,
    private val viewModel: NowPlayingActivityViewModel,
     private val key: String
) : suspend (CoroutineScope) -> Unit {
     /**
      * The scope argument is unused; implementing the suspend function type lets an instance be
      * passed as a suspend block.
      */
     override suspend fun invoke(scope: CoroutineScope) {
        var count = 0
        val loadSongMax = 10
        viewModel.repository12.apply {
            // The list is cleared first so songs from an earlier run are not kept.
            viewModel.tempSongs.clear()
            if (!useCache) {
                val deviceAllSong = getAllSongInDevice()
                val mediaNowPlaying = mAppProvider.getDao().getAllNowPlaying()
                deviceAllSong.forEach {
                    val nowPlaying = mediaNowPlaying.firstOrNull { item ->
                        item.mediaId == it.mediaId
                    }
                    if (nowPlaying == null) {
                        // The check runs before the increment, so count is 0 through 10 here and
                        // up to eleven songs are added.
                        if (count <= loadSongMax) {
                            count++
                            viewModel.tempSongs.add(it)
                        }
                    }
                }
            } else {
                // A null result, meaning stale or empty, triggers a fetch; the fetched list is
                // stored with the current time only if it is non-empty.
                val cache = getCacheRecommend(key) ?: viewModel.helper.fetchRelatedVideos(key).apply {
                    if (isNotEmpty()) mAppProvider.getDao().insertRecommendedMusic(RecommendedMusic(key, this, System.currentTimeMillis()))
                }
                val mediaNowPlaying = mAppProvider.getDao().getAllNowPlaying()
                cache.forEach {
                    val nowPlaying = mediaNowPlaying.firstOrNull { item ->
                        item.mediaId == it.id
                    }
                    if (nowPlaying == null) {
                        if (count <= loadSongMax) {
                            count++
                            viewModel.tempSongs.add(it.toSong())
                        }
                    }
                }
            }
            viewModel.queueMutable.postValue(Resource(ResourceStatus.SUCCESS, viewModel.tempSongs, null))
        }
    }
}
