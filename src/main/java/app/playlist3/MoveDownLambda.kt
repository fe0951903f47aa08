/*
 * Moves one playlist a place later in the view model's in-memory list. It then writes the whole
 * list back, so every stored playlist gets a fresh dateModify, and reloads.
 */
package app.playlist3

import app.playlist2.Playlist
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.playlist.PlayerInsideMainViewModel
import java.util.Collections

class MoveDownLambda(
    private val viewModel: PlayerInsideMainViewModel,
    private val playlist: Playlist
) {
    suspend operator fun invoke() {
        var index = viewModel.playlist.indexOfFirst { it.playlistId == playlist.playlistId }
        // The last entry has no entry after it to swap with. The list is saved even when nothing
        // moved.
        if (index < viewModel.playlist.size - 1) {
            Collections.swap(viewModel.playlist, index, index + 1)
        }
        viewModel.repository11.updateAllPlaylist(viewModel.playlist)
        viewModel.loadPlaylist()
    }
}
