/*
 * Saves the list order as now-playing positions, reloads the view model's songs and refreshes the
 * provider, then posts both indices. The indices only travel in the event; the stored order comes
 * from songs.
 */
package app.nowplaying

import app.media2.Song
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.NowPlayingActivityViewModel
import app.model.SongSwappedEvent
import org.greenrobot.eventbus.EventBus

class SwapPositionCoroutine(
  private val viewModel: NowPlayingActivityViewModel,
  private val songs: ArrayList<Song>,
  private val fromIndex: Int,
private val toIndex: Int,

) {
     suspend fun invoke() {
        viewModel.repository12.apply {
            swapNowPlaying(songs)
            viewModel.loadSongs()
             viewModel.allMusicProvider.refreshNowPlaying()
      EventBus.getDefault().post(SongSwappedEvent(fromIndex,toIndex))
        }
     }
}
