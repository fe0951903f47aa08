/*
 * Deletes one song from the now-playing table, refreshes the music provider after the delete, and
 * then announces the removal through the default event bus.
 */
package app.nowplaying

import app.media2.Song
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.NowPlayingActivityViewModel
import app.model.SongRemovedEvent
import org.greenrobot.eventbus.EventBus

class RemoveSongCoroutine(
    private val viewModel: NowPlayingActivityViewModel,
     private val song: Song
) {
     suspend fun invoke(){
        viewModel.repository12.mAppProvider.getDao().deleteById(song.getNowPlayingId())
        viewModel.allMusicProvider.refreshNowPlaying()
        EventBus.getDefault().post(SongRemovedEvent(song))
    }
}
