/*
 * Stores playlist rows and a cached trending chart in the app database through its DAO.
 * addToPlaylist writes a song-playlist row that keeps the existing row id (0 when there is none)
 * and gets a fresh timestamp. getTrendingList returns a non-empty "TOPCHART" cache that is under
 * 30 minutes old. Otherwise, when the ad config flag is on, it parses the fetched trending JSON
 * and stores any non-empty result, falling back to the stale cache or to an empty list.
 */
package app.online.repository

import ads.AdConfig
import app.media2.Song
import mapper.toSongPlaylist
import app.online.trending.LocalSource
import app.online.trending.TrendingResultCallback
import app.repository.BaseRepository
import app.search.SongList
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import data.room.RecommendedMusic
import org.json.JSONArray
import java.util.concurrent.TimeUnit
import music.JsonArrays

class OnlineRepository(
    mAppProvider: AppProvider,
    private val mTrendingExtractor: LocalSource
) : BaseRepository(mAppProvider) {

    suspend fun addToPlaylist(playlistId: Int, song: Song) {
        val entry = mAppProvider.getDao().getSongPlaylist(song.mediaId, playlistId)
        val newEntry = song.toSongPlaylist(entry?.rowId ?: 0, playlistId,
            System.currentTimeMillis())
        mAppProvider.getDao().insertSongPlaylist(newEntry)
    }

    suspend fun hasCachedSong(mediaId: String, playlistId: Int): Boolean {
        return mAppProvider.getDao().isSongInPlaylist(mediaId, playlistId)
    }

    suspend fun getTrendingList(): SongList {
        val cacheNear = mAppProvider.getDao().getRecommendedMusic("TOPCHART")?.run {
            takeIf { searchItems.isNotEmpty() }
        }
        // A cached chart younger than 30 minutes is returned without fetching
        if (Math.abs(System.currentTimeMillis() - (cacheNear?.createTime ?: 0L)) < TimeUnit.MINUTES.toMillis(
                30
            )
        ) {
            // The !! holds because with no cache the age is measured from 0, which is the whole
            // epoch time and far above 1,800,000 ms. Math.abs also treats a timestamp up to 30
            // minutes in the future as fresh.
            return cacheNear!!.searchItems
        }
        var fromStream: SongList? = SongList()
        // Only an exactly true flag triggers a fetch, and null or false leaves the list empty.
        if (AdConfig.instance.activeLiveData.value == true) {
            try {
                // A missing key or index along this path throws before any item is handled, and
                // the catch leaves the list unchanged.
                val contentSearch = JSONArray(mTrendingExtractor.fetchTrendingJson()).getJSONObject(1)
                    .getJSONObject("response")
                    .getJSONObject("contents").getJSONObject("twoColumnBrowseResultsRenderer")
                    .getJSONArray("tabs").getJSONObject(1).getJSONObject("tabRenderer")
                    .getJSONObject("content").getJSONObject("sectionListRenderer").getJSONArray("contents")
                    .getJSONObject(0).getJSONObject("itemSectionRenderer").getJSONArray("contents")
                    .getJSONObject(0).getJSONObject("shelfRenderer").getJSONObject("content")
                    .getJSONObject("expandedShelfContentsRenderer").getJSONArray("items")
                JsonArrays.forEach(contentSearch, TrendingResultCallback(mTrendingExtractor, fromStream))
            } catch (e: Exception) {
                e.message
                val element = Throwable().stackTrace[1]
            }
        }
        // An empty fetch becomes null, so it is not cached and the older cache is returned
        // instead.
        if (fromStream!!.isEmpty()) fromStream = null
        fromStream?.let { mAppProvider.getDao().insertRecommendedMusic(RecommendedMusic("TOPCHART", it, System.currentTimeMillis())) }
        return fromStream ?: cacheNear?.searchItems ?: SongList()
    }
}
