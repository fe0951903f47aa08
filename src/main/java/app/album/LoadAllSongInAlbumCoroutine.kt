/*
 * Reloads an album's songs into the detail view model as a coroutine body. It records the album
 * id, posts a loading state, queries the repository, replaces the song list and posts it as
 * success.
 */
package app.album

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydetailalbum.DetailAlbumViewModel
import kotlinx.coroutines.CoroutineScope
import app.model.Resource

class LoadAllSongInAlbumCoroutine(
  private val model: DetailAlbumViewModel,
  private val albumId: Long
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    model.albumId = albumId
    model.mutableSongsLiveData.postValue(Resource.loading())
    val data = model.repository3.getAllSongInAlbum(albumId)
    model.songList = ArrayList()
    model.songList
      .addAll(data)

    model.mutableSongsLiveData.postValue(Resource.success(model.songList as List<app.media2.Song>))
  }
}
