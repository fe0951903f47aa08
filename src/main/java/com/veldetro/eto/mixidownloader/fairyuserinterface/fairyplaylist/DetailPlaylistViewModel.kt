package com.veldetro.eto.mixidownloader.fairyuserinterface.fairyplaylist

import app.common.launchIO
import app.selection.MediaItem
import app.playback.MusicServiceConnection
import app.playlist2.PlaylistSongs
import app.playlist4.DetailPlaylistRepository
import app.repository.SingleEventLiveData
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel
import resource.Resource

class DetailPlaylistViewModel(
    private val mRepository: DetailPlaylistRepository,
    mMusicServiceConnection: MusicServiceConnection
) : PlayerViewModel(mRepository, mMusicServiceConnection) {
    var playlist: PlaylistSongs? = null
    val detailLiveData = SingleEventLiveData<Resource<PlaylistSongs>>()
    val songsLiveData = SingleEventLiveData<Resource<MediaItem>>()
    /**
     * Stays -1 until loadDetailPlaylist is called; it is set before the load starts, even if that
     * load yields nothing.
     */
    private var playlistId = -1

    fun loadDetailPlaylist(id: Int) {
        playlistId = id
        launchIO {
            // A null result posts nothing, so observers get no update rather than an empty or
            // error state.
            playlist = mRepository.getPlaylistSongs(id)
            playlist?.let {
                detailLiveData.postValue(Resource.success(it))
            }
        }
    }
}
