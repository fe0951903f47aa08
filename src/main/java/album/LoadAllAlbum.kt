/*
 * Publishes a loading state to albums, then a success state carrying every album the repository
 * builds.
 */
package album

import app.model.Resource
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.album.AlbumViewModel

suspend fun AlbumViewModel.loadAllAlbum() {
    this.albums.postValue(
        Resource.loading()
    )
    this.albums.postValue(
        Resource.success(
            this.repository8.getAllAlbums()
        )
    )
}
