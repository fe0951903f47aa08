/*
 * Queries MediaStore audio through MusicUtils for music files stored under the app's download
 * folder, newest first.
 */
package downloaded.ui

import android.content.ContentResolver
import android.provider.MediaStore
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import com.veldetro.eto.mixidownloader.fairyuserinterface.MediaStoreColumn
import app.media2.Song
import music.MusicUtils
import app.repository.BaseRepository
import app.util.StoragePaths

class DownloadedRepository(
    mAppProvider: AppProvider,
    mContentResolver: ContentResolver
) :
    BaseRepository(mAppProvider) {
    val appProvider: AppProvider = mAppProvider
    val contentResolver: ContentResolver = mContentResolver


    suspend fun getAllSongInDevice(): List<Song> {
        // LIKE with % on both sides matches any file whose data column contains the download
        // folder path anywhere, so a file in a subfolder of it also matches.
        val selection = MediaStore.Audio.Media.IS_MUSIC + " != 0 AND " +
                MediaStoreColumn.DATA.value + " LIKE " +
                "'%" + StoragePaths.buildDownloadFolder() + "%'"
        val order = " " + MediaStoreColumn.DATE_ADDED.value + " DESC"
        return MusicUtils.getAllSongInDevice(contentResolver, appProvider, Int.MAX_VALUE, selection, order)
    }
}
