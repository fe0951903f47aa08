/*
 * Renames a playlist by converting it to an entity and setting the entity's title to newName. It
 * writes the entity straight through the DAO and then reloads the view model's playlists.
 */
package app.playlist3

import app.playlist2.Playlist
import app.util3.PlaylistMapper
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.playlist.PlayerInsideMainViewModel

class RenamePlaylistLambda(
    private val viewModel: PlayerInsideMainViewModel,
    private val playlist: Playlist,
    private val newName: String
) {
    suspend operator fun invoke() {
        viewModel.repository11.appProvider.getDao().updatePlaylist(PlaylistMapper.songToEntity(playlist).also {
            it.title = newName
        })
        viewModel.loadPlaylist()
    }
}
