/*
 * Builds the playlist list for the main screen. loadPlaylist runs on launchIO: it starts with a
 * placeholder entry with id -10, appends every stored playlist read from the DAO and mapped
 * through PlaylistMapper, copies the result into playlist, and posts it on playlistLiveData.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.playlist

import app.common.launchIO
import app.util3.PlaylistMapper
import app.playback.MusicServiceConnection
import app.playlist2.Playlist
import app.playlist3.PlayerInsideMainRepository
import app.repository.SingleEventLiveData
import app.model.Resource
import app.model.ResourceStatus
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel
import data.room.Playlist as RoomPlaylist

class PlayerInsideMainViewModel(mRepository: PlayerInsideMainRepository,
                                mMusicServiceConnection: MusicServiceConnection)
    : PlayerViewModel(mRepository, mMusicServiceConnection) {
    val repository11: PlayerInsideMainRepository = mRepository
    val playlistLiveData = SingleEventLiveData<Resource<List<Playlist>>>()
    val indexLiveData = SingleEventLiveData<Int>()
    val isLoading2 = SingleEventLiveData<Boolean>()
    /**
     * Holds the result of the most recent load, with the placeholder at index 0.
     */
    val playlist = ArrayList<Playlist>()

    fun loadPlaylist() {
        launchIO {
            val loaded = ArrayList<Playlist>()
            // Placeholder entry shown before the stored playlists
            loaded.add(Playlist(-10, "", "", "", System.currentTimeMillis()))
            val playlists: List<RoomPlaylist> = repository11.mAppProvider.getDao().getAllPlaylists()
            // With three stored playlists, the list holds four entries and the first stored one
            // sits at index 1.
            loaded.addAll(playlists.map { PlaylistMapper.entityToSong(it) })
            // Clear and re-add keep the same ArrayList instance, so code holding a reference to
            // playlist sees the new contents.
            playlist.clear()
            playlist.addAll(loaded)
            // A fresh list instance is posted each time, so observers never see later clears
            // and additions made by the next load.
            playlistLiveData.postValue(Resource(ResourceStatus.SUCCESS, loaded, null))
        }
    }
}
