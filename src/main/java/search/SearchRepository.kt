/*
 * Finds songs on the device whose title contains a query and turns each into a DownloadItem in a
 * SongList.
 */
package search

import android.content.ContentResolver
import app.repository.BaseRepository
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import com.veldetro.eto.mixidownloader.fairyuserinterface.MediaStoreColumn
import app.search.DownloadItem
import app.search.SongList
import music.MusicUtils

class SearchRepository(private val appProvider: AppProvider, private val contentResolver: ContentResolver) :
    BaseRepository(appProvider) {

    suspend fun getSongByQuery(query: String): SongList {
        // The selection keeps only music rows with the query anywhere in the title; single quotes
        // are doubled so "don't" becomes 'don''t' inside the SQL literal.
        val songs = MusicUtils.getAllSongInDevice(
            contentResolver, appProvider,
            Int.MAX_VALUE,
            "is_music != 0 AND ${MediaStoreColumn.TITLE.value} LIKE '%${query.replace("'", "''")}%' "
        )
        val listItems = SongList()
        listItems.addAll(songs.map {
            DownloadItem(
                it.mediaId,
                it.title,
                it.thumbnail,
                it.artist ?: "",
                it.duration,
                false,
                it.source
            )
        })
        return listItems
    }

}
