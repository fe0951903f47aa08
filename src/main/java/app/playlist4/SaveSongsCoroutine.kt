package app.playlist4

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyplaylist.DetailPlaylistViewModel
import i9.j
import app.media2.Song

internal class SaveSongsCoroutine(
    private val songs: ArrayList<Song>,
    private val viewModel: DetailPlaylistViewModel
) {
    /**
     * The whole playlist is rewritten: all stored rows are deleted, then the deduplicated list is
     * inserted again in its current order.
     */
    suspend operator fun invoke() {
        val uniqueSongs = songs.j()
        viewModel.playlist?.songs = ArrayList(uniqueSongs)
        viewModel.repository.run {
            // Deleting before adding keeps old rows from mixing with the new order.
            mAppProvider.dao.deletePlaylistSongs(viewModel.playlistId)
            addToPlaylist(viewModel.playlistId, uniqueSongs)
        }
    }
}
