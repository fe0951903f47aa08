/*
 * A suspend function object that removes one song from the view model's in-memory playlist and
 * from the database. It then posts the removed song as a success.
 */
package app.playlist4

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyplaylist.DetailPlaylistViewModel
import app.media2.Song
import app.model.Resource
import kotlinx.coroutines.CoroutineScope

class RemoveFromPlaylistCoroutine(
    private val viewModel: DetailPlaylistViewModel,
    private val song: Song
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.playlist?.songs?.let {
            // Scans from the end and stops at the first match, so only the last entry with this
            // `mediaId` leaves the in-memory list.
            for (i in it.indices.reversed()) {
                if (it[i].mediaId == song.mediaId) {
                    it.removeAt(i)
                    break
                }
            }
        }

        viewModel.mRepository.run {
            // The database delete runs even when the in-memory playlist is null.
            mAppProvider.getDao().deleteSongFromPlaylist(viewModel.playlistId, song.mediaId)
        }
        // `postValue` is used because this may run off the main thread.
        viewModel.songsLiveData.postValue(Resource.success(song))
    }
}
