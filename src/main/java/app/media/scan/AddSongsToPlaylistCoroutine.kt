/*
 * Runs in order: insert the playlist, insert one playlist entry per song, then announce success
 * twice. The announcements go through the view model's playlistCreated LiveData and an EventBus
 * PlaylistCreatedEvent. If any insert throws, neither announcement happens.
 */
package app.media.scan

import app.event.PlaylistCreatedEvent
import app.media2.Song
import app.model.Resource
import app.model.ResourceStatus
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.NowPlayingActivityViewModel
import data.room.Playlist
import mapper.toSongPlaylist
import org.greenrobot.eventbus.EventBus

/**
 * Creates a playlist with the given name and puts the selected now-playing songs into it, as
 * PlayerViewModel.createNewPlaylist does for one song.
 */
class AddSongsToPlaylistCoroutine(
    private val viewModel: NowPlayingActivityViewModel,
    private val playlistName: String,
    private val songs: List<Song>
) {
    suspend fun invoke() {
        // The returned value becomes the playlist id of every entry below, so this insert must
        // come first.
        val playlistId = viewModel.mBaseRepository.insertPlaylist(
            Playlist(0, playlistName, "", "", System.currentTimeMillis())
        )
        songs.forEach { song ->
            val rowId = viewModel.mBaseRepository.mAppProvider.getDao().getSongPlaylist(song.mediaId, playlistId)?.rowId ?: 0
            viewModel.mBaseRepository.mAppProvider.getDao().insertSongPlaylist(
                song.toSongPlaylist(rowId = rowId, playlistId = playlistId, added = System.currentTimeMillis())
            )
        }
        // postValue may be called off the main thread. An empty songs list still reaches here and
        // reports success for an empty playlist.
        viewModel.playlistCreated.postValue(Resource(ResourceStatus.SUCCESS, true, null))
        EventBus.getDefault().post(PlaylistCreatedEvent())
    }
}
