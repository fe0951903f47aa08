/*
 * Room database over nine entity tables, using two type converters for download fields. One
 * process-wide instance is kept in the companion, assigned from outside, and getInstance fails
 * until that assignment happens. The member functions wrap the DAO and add time rules on top of
 * its plain reads and writes: expired cached songs are purged, stale or empty recommendations are
 * ignored, and now-playing items are stamped before insertion.
 */
package com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.converters.DownloadStateConverter
import app.converters.GsonDownloadInfoConverter
import app.search.SongList as SearchItems
import app.util2.FormatUtils
import data.dao.AppCacheDao
import data.room.CacheInfoOffline
import data.room.CachedSong
import data.room.DownloadingItemDB as DownloadingItemDb
import data.room.HistorySong
import data.room.NowPlaying
import data.room.Playlist
import data.room.RecommendedMusic
import data.room.SongPlaylist
import data.room.ThemeEntity

@TypeConverters(DownloadStateConverter::class, GsonDownloadInfoConverter::class)
@Database(
  entities = [NowPlaying::class, Playlist::class, SongPlaylist::class, CachedSong::class,
    DownloadingItemDb::class, CacheInfoOffline::class, HistorySong::class, RecommendedMusic::class, ThemeEntity::class],
  version = 1)
abstract class AppProvider : RoomDatabase() {
  companion object {
    // Set by the application on startup
    @JvmField
    var instance: AppProvider? = null

    fun getInstance(): AppProvider {
      // The lock covers only this read of the field; the plain assignment to instance is not made
      // under it.
      synchronized(AppProvider::class) {
        instance?.let {
          return it
        } ?: run {
          throw RuntimeException("Please create instance from application");
        }
      }
    }
  }

  abstract fun getDao(): AppCacheDao

  suspend fun findFromCache(mediaId: String): CachedSong? {
    return getDao().findCachedSong(mediaId)?.let {
      // expiredTime is scaled by 1000 and compared against now minus a 20-minute grace. For
      // example, an entry that expired at 10:00 is still returned at 10:15, but at 10:21 it is
      // deleted and null is returned.
      if (it.expiredTime * 1000 < System.currentTimeMillis() - FormatUtils.minutesToMillis(20L)) {
        getDao().deleteCachedSong(it)
        return null
      }
      it
    }
  }

  suspend fun getCacheRecommend(mediaId: String): SearchItems? {
    return getDao().getRecommendedMusic(mediaId)?.let {
      // A stored list counts as a hit only while it is under 3600000 ms (one hour) old and
      // non-empty; otherwise the caller sees null.
      if (System.currentTimeMillis() - it.createTime < 3600000L && !it.searchItems.isEmpty()) it.searchItems
      else null
    }
  }

  suspend fun insertToQueueNowPlaying(queueItem: NowPlaying, keepCache: Boolean) {
    // position and timestamp both take the current time, so a newly queued item sorts after
    // earlier ones.
    queueItem.position = System.currentTimeMillis()
    queueItem.timestamp = System.currentTimeMillis()
    val existsSong = getDao().getNowPlayingByMediaId(queueItem.mediaId)
    // An existing row for the same mediaId is deleted before the insert only when keepCache is
    // true; otherwise the insert runs with the old row still present.
    if (keepCache && existsSong != null) {
      getDao().deleteNowPlaying(existsSong)
    }
    getDao().insertNowPlaying(queueItem)
  }
}
