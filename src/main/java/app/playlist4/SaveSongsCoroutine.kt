/*
 * Replaces a playlist's contents with the given songs, in the order given, dropping duplicates (by
 * `Song` equality).
 */
package app.playlist4

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyplaylist.DetailPlaylistViewModel
import app.media2.Song
import kotlinx.coroutines.CoroutineScope

class SaveSongsCoroutine(
    private val songs: ArrayList<Song>,
    private val viewModel: DetailPlaylistViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uniqueSongs = songs.distinct()
        viewModel.playlist?.songs = ArrayList(uniqueSongs)
        viewModel.mRepository.run {
            // All existing rows are deleted before reinserting, so the stored playlist ends up
            // holding exactly `uniqueSongs`.
            mAppProvider.getDao().deletePlaylistSongs(viewModel.playlistId)
            addToPlaylist(viewModel.playlistId, uniqueSongs)
        }
    }
}
