/*
 * Loads the songs of one album from the device media store, keeping only rows marked as music that
 * belong to that album, and orders them by the sort column and direction saved in player
 * preferences. The query is handed to MusicUtils together with the resolver and provider held
 * here.
 */
package app.album

import android.content.ContentResolver
import android.provider.MediaStore
import app.media2.Song
import app.repository.BaseRepository
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences
import music.MusicUtils

class DetailAlbumRepository (
  mAppProvider: AppProvider,
  private val mContentResolver: ContentResolver
) : BaseRepository(mAppProvider) {
  suspend fun getAllSongInAlbum(albumId: Long): List<Song> {

    // Rows whose IS_MUSIC is zero are dropped, and the album id is bound through the placeholder
    // rather than joined into the text.
    val selection = MediaStore.Audio.AudioColumns.IS_MUSIC + " != 0 AND " +
        MediaStore.Audio.AudioColumns.ALBUM_ID + "=?"

    val whereArgs = arrayOf(albumId.toString())

    val sortBy = PlayerPreferences.instance.sortSongDevice
    var sortType = ""

    if (PlayerPreferences.instance.isSortSongDeviceAscending) sortType = "ASC"
    else sortType = "DESC"

    // Builds the ORDER BY text; if the saved column were "title" and ascending is set, this gives
    // "title ASC".
    sortType = "$sortBy $sortType"

    return MusicUtils.getAllSongInDevice(mContentResolver, mAppProvider, Int.MAX_VALUE, selection, sortType, whereArgs)
  }

}
