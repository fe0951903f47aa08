package app.nowplaying

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.NowPlayingActivityViewModel
import common.Resource
import data.room.RecommendedMusic
import mapper.NowPlayingMapper

class LoadRecommendSongCoroutine(
    private val useCache:Boolean,
    private val viewModel: NowPlayingActivityViewModel,
     private val key: String
) {
     /**
      * Fills tempSongs with songs not yet in now-playing, stopping once count passes loadSongMax,
      * then posts the whole list.
      */
     suspend fun invoke(){
        var count = 0
        val loadSongMax = 10
        viewModel.repository.apply {
            // Cleared first so repeated calls do not append to a previous result.
            viewModel.tempSongs.clear()
            if (!useCache) {
                val deviceAllSong = getAllSongInDevice()
                val mediaNowPlaying = mAppProvider.dao.getAllNowPlaying()
                deviceAllSong.forEach {
                    // Each song is matched against the now-playing list by mediaId; any match
                    // skips it.
                    val nowPlaying = mediaNowPlaying.firstOrNull { item ->
                        item.mediaId == it.mediaId
                    }
                    if (nowPlaying == null) {
                        if (count <= loadSongMax) {
                            count++
                            viewModel.tempSongs.add(it)
                        }
                    }
                }
            } else {
                // Fetches when the cache is missing or older than an hour. Only a non-empty fetch
                // is stored, stamped with the current time that getCacheRecommend later checks.
                val cache = getCacheRecommend(key) ?: viewModel.helper.getSongList(key).apply {
                    if (isNotEmpty()) mAppProvider.dao.insertRecommended(RecommendedMusic(key, this, System.currentTimeMillis()))
                }
                val mediaNowPlaying = mAppProvider.dao.getAllNowPlaying()
                cache.forEach {
                    val nowPlaying = mediaNowPlaying.firstOrNull { item ->
                        item.mediaId == it.mediaId
                    }
                    if (nowPlaying == null) {
                        if (count <= loadSongMax) {
                            count++
                            viewModel.tempSongs.add(NowPlayingMapper.toSong(it))
                        }
                    }
                }
            }
            viewModel.queueMutable.postValue(Resource.success(viewModel.tempSongs))
        }
    }
}
