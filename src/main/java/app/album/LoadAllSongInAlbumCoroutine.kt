package app.album

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydetailalbum.DetailAlbumViewModel
import kotlinx.coroutines.CoroutineScope
import resource.ResourceFactory

class LoadAllSongInAlbumCoroutine(
  private val model: DetailAlbumViewModel,
  private val albumId: Long
) : suspend (CoroutineScope) -> Unit {
  /**
   * Loading is posted before the query so observers can show progress; postValue allows calling
   * from a background thread.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    model.albumId = albumId
    model.mutableSongsResource.postValue(ResourceFactory.loading())
    val data = model.repository3.getAllSongInAlbum(albumId)
    // A fresh list replaces the old one rather than clearing it, so a list already handed to
    // observers is not changed in place.
    model.songList = ArrayList()
    model.songList
      .addAll(data)

    model.mutableSongsResource.postValue(ResourceFactory.success(model.songList))
  }
}
