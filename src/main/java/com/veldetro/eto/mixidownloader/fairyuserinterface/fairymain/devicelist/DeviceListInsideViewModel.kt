/*
 * Loads the audio files on the device through the repository and posts them on songs as a success
 * resource. In init, a content observer on the main looper is registered for the external audio
 * media URI and its descendants, and every change reruns the load. onCleared unregisters the
 * observer. Each load runs on launchIO.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.devicelist

import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import app.common.launchIO
import app.media2.Song
import app.playback.MusicServiceConnection
import app.repository.SingleEventLiveData
import app.model.Resource
import app.model.ResourceStatus
import com.veldetro.eto.mixidownloader.fairybase.FairyApplication
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel
import devicelist.DeviceListInsideMainRepository

class DeviceListInsideViewModel(mRepository: DeviceListInsideMainRepository,
                                mMusicServiceConnection: MusicServiceConnection)
    : PlayerViewModel(mRepository, mMusicServiceConnection) {
    private val repository9: DeviceListInsideMainRepository = mRepository
    val songs = SingleEventLiveData<Resource<List<Song>>>()
    /**
     * Set true only after a load has posted its list, and never reset here.
     */
    var loaded = false
    private lateinit var contentObserver: ContentObserver
    init {
        val handler = Handler(Looper.getMainLooper())
        // Reload the device songs whenever the media store changes
        contentObserver = object : ContentObserver(handler) {
            override fun onChange(selfChange: Boolean) {
                loadAllSongInDevice()
            }
        }
        FairyApplication.appContext.contentResolver.registerContentObserver(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, contentObserver)
    }

    fun loadAllSongInDevice() {
        launchIO {
            val listNowSong: List<Song> = repository9.getAllSongInDevice()
            // postValue is needed because this runs on the IO coroutine and not on the main
            // thread.
            songs.postValue(Resource(ResourceStatus.SUCCESS, listNowSong, null))
            loaded = true
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The content resolver keeps a registered observer, and through it this view model, until
        // it is unregistered.
        FairyApplication.appContext.contentResolver.unregisterContentObserver(contentObserver)
    }
}
