package app.playlist3

import app.event.QueueEvent
import app.playlist2.Playlist
import com.bumptech.glide.j_2
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.playlist.PlayerInsideMainViewModel
import org.greenrobot.eventbus.EventBus

class AddPlaylistToQueueLambda(
    private val viewModel: PlayerInsideMainViewModel,
    private val playlist: Playlist
) {
    suspend operator fun invoke() {
        viewModel.repository11.getAllSongFromPlaylist(playlist.id).let {
            ArrayList(j_2.e(it, false, 1))
        }.let {
            // The songs are added to the queue before now-playing is refreshed, so the refresh
            // sees them. The posted index is the number of songs added.
            viewModel.repository11.addSongsToQueue(it)
            viewModel.repository.refreshNowPlaying()
            viewModel.indexLiveData.postValue(it.size)
            EventBus.getDefault().post(QueueEvent(it))
        }
    }
}
