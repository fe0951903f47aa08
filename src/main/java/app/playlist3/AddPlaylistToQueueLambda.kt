/*
 * Queues all songs of one playlist. The songs are read through repository11, each is converted
 * with toNowPlaying(false), and the result is added to the queue. The now-playing data is then
 * refreshed and listeners are notified.
 */
package app.playlist3

import app.playlist2.Playlist
import mapper.toNowPlaying
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.playlist.PlayerInsideMainViewModel
import org.greenrobot.eventbus.EventBus
import playerevents.AddAllPlaylistToQueueEvent

class AddPlaylistToQueueLambda(
    private val viewModel: PlayerInsideMainViewModel,
    private val playlist: Playlist
) {
    suspend operator fun invoke() {
        viewModel.repository11.getAllSongFromPlaylist(playlist.playlistId).let {
            ArrayList(it.map { song -> song.toNowPlaying(false) })
        }.let {
            viewModel.repository11.addSongsToQueue(it)
            viewModel.repository.refreshNowPlaying()
            // Posts how many songs were queued. For example, a 12-song playlist posts 12.
            viewModel.indexLiveData.postValue(it.size)
            EventBus.getDefault().post(AddAllPlaylistToQueueEvent(it))
        }
    }
}
