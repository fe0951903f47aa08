/*
 * Loads one playlist's details for the screen. loadDetailPlaylist records the id, then on an IO
 * coroutine fetches the playlist from DetailPlaylistRepository, stores it in playlist and posts it
 * to detailLiveData as a success.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairyplaylist

import app.common.launchIO
import app.playback.MusicServiceConnection
import app.playlist2.PlaylistSongs
import app.playlist4.DetailPlaylistRepository
import app.repository.SingleEventLiveData
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel
import app.media2.Song
import app.model.Resource

class DetailPlaylistViewModel(
    val mRepository: DetailPlaylistRepository,
    mMusicServiceConnection: MusicServiceConnection
) : PlayerViewModel(mRepository, mMusicServiceConnection) {
    @JvmField
    var playlist: PlaylistSongs? = null
    @JvmField
    val detailLiveData = SingleEventLiveData<Resource<PlaylistSongs>>()
    @JvmField
    val songsLiveData = SingleEventLiveData<Resource<Song>>()
    /**
     * Stays -1 until loadDetailPlaylist is first called, and only this class can change it.
     */
    var playlistId = -1
        private set

    fun loadDetailPlaylist(id: Int) {
        // Set before the coroutine starts, so playlistId holds the requested id while the fetch is
        // pending or if it returns null.
        playlistId = id
        launchIO {
            playlist = mRepository.getDetailPlaylist(id)
            // A null playlist posts nothing, so observers get no event rather than an empty
            // success.
            playlist?.let {
                detailLiveData.postValue(Resource.success(it))
            }
        }
    }
}
