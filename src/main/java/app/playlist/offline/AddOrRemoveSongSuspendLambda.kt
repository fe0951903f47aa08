/*
 * Adds the song to the view model's current playlist or removes it, depending on whether the song
 * is multi-selected.
 */
package app.playlist.offline

import app.media2.Song
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.fairyoffline.OfflineViewModel

class AddOrRemoveSongSuspendLambda(private val song: Song, private val viewModel: OfflineViewModel) {

    suspend operator fun invoke(): Unit {

        // A selected song is inserted; an unselected one is deleted by its media id.
        if (song.isMultiSelected) {
            viewModel.repository.addToPlaylist(viewModel.currentIndex, song)
        } else {
            viewModel.repository.mAppProvider.getDao().deleteSongFromPlaylist(
                viewModel.currentIndex,
                song.mediaId
            )
        }
    }
}
