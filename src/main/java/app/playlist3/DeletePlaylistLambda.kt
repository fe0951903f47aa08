/*
 * Deletes the playlist row and then its song rows, both keyed by playlistId. It then reloads the
 * view model's list and posts true to isLoading2.
 */
package app.playlist3

import app.playlist2.Playlist
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.playlist.PlayerInsideMainViewModel

class DeletePlaylistLambda(
    private val viewModel: PlayerInsideMainViewModel,
    private val playlist: Playlist
) {
    suspend operator fun invoke() {
        viewModel.repository11.deletePlaylist(playlist)
        viewModel.loadPlaylist()
        viewModel.isLoading2.postValue(true)
    }
}
