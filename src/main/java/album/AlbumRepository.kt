/*
 * Builds the album list from the songs found on the device. It groups the songs by albumId, turns
 * each group into an Album and sorts the result by album name.
 */
package album

import android.content.ContentResolver
import app.repository.BaseRepository
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import music.MusicUtils

class AlbumRepository(
    val mContentResolver: ContentResolver,
    mAppProvider: AppProvider
) : BaseRepository(mAppProvider) {
    suspend fun getAllAlbums(): List<Album> {
        val albums = mutableListOf<Album>()
        val songs = MusicUtils.getAllSongInDevice(mContentResolver, mAppProvider, Int.MAX_VALUE)
        // groupBy keeps the songs within each group in their original order, but the sort below
        // reorders the albums themselves.
        val albumMap = songs.groupBy { it.albumId }
        albumMap.forEach { (id, songs) ->
            val album = Album(id, songs)
            albums.add(album)
        }
        // Sorts albums by album name, and nulls sort first under compareValues.
        return albums.sortedWith(Comparator { o1, o2 ->
            compareValues(o1.albumName, o2.albumName)
        })
    }
}
