/*
 * Deletes each given song from the now-playing table, refreshes the music provider once after all
 * deletions, and then posts one event carrying the whole list.
 */
package app.nowplaying

import app.media2.Song
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.NowPlayingActivityViewModel
import app.model.SongsRemovedEvent
import org.greenrobot.eventbus.EventBus

class RemoveItemsCoroutine(
private   val songs: List<Song>,
private  val viewModel: NowPlayingActivityViewModel
){
     suspend fun invoke() {
        songs.forEach {
            viewModel.repository12.mAppProvider.getDao().deleteById(it.getNowPlayingId())
        }
        viewModel.allMusicProvider.refreshNowPlaying()
        EventBus.getDefault().post(SongsRemovedEvent(songs))
    }
}
