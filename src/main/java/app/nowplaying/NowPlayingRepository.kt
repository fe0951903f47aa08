/*
 * Supplies songs on the device, fresh cached recommendations and the reordering of now-playing
 * rows, all through the app provider it shares with its base class.
 */
package app.nowplaying

import android.content.ContentResolver
import app.media2.Song
import app.repository.BaseRepository
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import music.MusicUtils
import app.search.SongList

class NowPlayingRepository(
    val mContentResolver: ContentResolver,
    mAppProvider: AppProvider
) : BaseRepository(mAppProvider) {
    suspend fun getAllSongInDevice()=MusicUtils.getAllSongInDevice(mContentResolver, mAppProvider, 50)

    suspend fun getCacheRecommend(key:String): SongList? {
        val recommended = mAppProvider.getDao().getRecommendedMusic(key)
        if (recommended != null) {
            // A stored record is used only if it is less than 3,600,000 ms (one hour) old and not
            // empty; otherwise null tells the caller to fetch again.
            if (System.currentTimeMillis() - recommended.createTime < 3600 * 1000 && recommended.searchItems.isNotEmpty()) {
                return recommended.searchItems
            }
        }
        return null
    }

    suspend fun swapNowPlaying(songList: List<Song>)  {
        // Each song's list index is written as its stored position, so the table follows the order
        // of the given list.
        songList.forEachIndexed { index, song ->
            mAppProvider.getDao().updateNowPlaying(song.getNowPlayingId(),index)
        }
    }
}
