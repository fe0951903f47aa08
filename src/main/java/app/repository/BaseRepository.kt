/*
 * Gives repositories shared write access to the app database through the provider's DAO. It adds
 * songs or ready-made entries to the now-playing queue and inserts playlists. Construction also
 * builds a content observer bound to the main looper.
 */
package app.repository

import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import app.media2.Song
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import data.room.Playlist
import data.room.NowPlaying
import mapper.toNowPlaying

abstract class BaseRepository (
  public val mAppProvider: AppProvider
) {
  class ContentChangeObserver(handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
    }
  }

  init {
    val handler = Handler(Looper.getMainLooper())
    // The observer is created but never registered
    ContentChangeObserver(handler)
  }

  /**
   * Inserts one entry at a time, in list order; an empty list inserts nothing.
   */
  suspend fun addAllNowPlaying(insertList: List<Song>) {
    // Songs are converted to queue entries before inserting
    insertList.map { it.toNowPlaying() }.forEach { next ->
      mAppProvider.getDao().insertNowPlaying(next)
    }
  }

  suspend fun addSongsToQueue(insertList: List<NowPlaying>) {
    insertList.forEach { song ->
      mAppProvider.getDao().insertNowPlaying(song)
    }
  }

  suspend fun insertPlaylist(
    playlist: Playlist?
  ): Int {
    // A null playlist throws NullPointerException before reaching the DAO; the DAO result is
    // narrowed with toInt().
    return mAppProvider.getDao().insertPlaylist(playlist!!).toInt()
  }
}
