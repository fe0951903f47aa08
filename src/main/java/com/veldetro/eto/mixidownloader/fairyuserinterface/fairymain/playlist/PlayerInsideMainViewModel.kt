package com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.playlist

import common.launchIO
import mapper.PlaylistMapper
import app.playback.MusicServiceConnection
import playlist.Playlist
import app.playlist3.PlayerInsideMainRepository
import app.repository.SingleEventLiveData
import resource.Resource
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel
import database.Playlist as RoomPlaylist

class PlayerInsideMainViewModel(mRepository: PlayerInsideMainRepository,
                                mMusicServiceConnection: MusicServiceConnection)
    : PlayerViewModel(mRepository, mMusicServiceConnection) {
    private val repository11: PlayerInsideMainRepository = mRepository
    val playlistLiveData = SingleEventLiveData<Resource<List<Playlist>>>()
    val indexLiveData = SingleEventLiveData<Int>()
    val isLoading2 = SingleEventLiveData<Boolean>()
    private val playlist = ArrayList<Playlist>()

    /**
     * The resulting list always has one more entry than the stored playlists, with the placeholder
     * at index 0.
     */
    fun loadPlaylist() {
        launchIO {
            // Clearing first keeps repeated calls from stacking duplicate placeholders and
            // playlists in the shared list.
            playlist.clear()
            // Placeholder entry shown before the stored playlists
            playlist.add(Playlist(-10, "", "", "", System.currentTimeMillis()))
            val playlists: List<RoomPlaylist> = repository11.appProvider.getDao().getAllPlaylists()
            playlist.addAll(playlists.map { PlaylistMapper.toPlaylist(it) })
            // The same mutable list instance is posted each time, so observers see later clears
            // and additions made by the next load.
            playlistLiveData.postValue(Resource.success(playlist))
        }
    }
}
