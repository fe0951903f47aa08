/*
 * Inserts a new, empty playlist with the given name, then reloads the view model's playlists. Both
 * steps run in order in one suspend call, so the reload starts only after the insert returns.
 */
package app.playlist3

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.playlist.PlayerInsideMainViewModel
import data.room.Playlist

class CreatePlaylistLambda(
    private val viewModel: PlayerInsideMainViewModel,
    private val playlistName: String
) {
    suspend operator fun invoke() {
        // Id 0 lets the database assign one; the creation time is the first sort key.
        viewModel.repository11.insertPlaylist(Playlist(0, playlistName, "", "", System.currentTimeMillis()))
        viewModel.loadPlaylist()
    }
}
