/*
 * Swaps the playlist with the entry before it in the view model's in-memory list. It then persists
 * every entry through updateAllPlaylist and reloads the playlists.
 */
package app.playlist3

import app.playlist2.Playlist
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.playlist.PlayerInsideMainViewModel
import java.util.Collections

class MoveUpLambda(
    private val viewModel: PlayerInsideMainViewModel,
    private val playlist: Playlist
) {
    suspend operator fun invoke() {
        var index = viewModel.playlist.indexOfFirst { it.playlistId == playlist.playlistId }
        if (index > 1) {
            Collections.swap(viewModel.playlist, index, index - 1)
        }
        // Runs whether or not a swap happened, so every stored playlist's dateModify is rewritten.
        viewModel.repository11.updateAllPlaylist(viewModel.playlist)
        viewModel.loadPlaylist()
    }
}
