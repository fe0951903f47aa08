/*
 * Runs as a coroutine body, because the class is itself a suspend function of CoroutineScope and
 * an instance can be handed to a launch call. It reads the sort settings from the preferences
 * singleton, queries the audio store through repository4's resolver and provider, then stores and
 * posts the list.
 */
package app.devicelist

import android.provider.MediaStore
import app.model.Resource
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaydevicelist.DeviceViewModel
import kotlinx.coroutines.CoroutineScope
import music.MusicUtils

/**
 * Loads every song on the device, in the order chosen in the sort menu (column and direction kept
 * in PlayerPreferences), into the device screen's view model: loading first, then the list.
 */
class LoadDeviceCoroutine(
    private val model: DeviceViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // postValue works from a background thread, and observers see loading before the query
        // runs.
        model.mutableDeviceLiveData.postValue(Resource.loading())
        val direction = if (PlayerPreferences.INSTANCE.isSortSongDeviceAscending) "ASC" else "DESC"
        // For example, column title with ascending off gives the order clause "title DESC".
        val sortOrder = PlayerPreferences.INSTANCE.sortSongDevice + " " + direction
        val repository = model.repository4
        val songs = MusicUtils.getAllSongInDevice(
            repository.resolver, repository.provider, Int.MAX_VALUE,
            MediaStore.Audio.Media.IS_MUSIC + " != 0", sortOrder
        )
        // The same new list stored on the view model is the one posted to observers.
        model.deviceItems = ArrayList(songs)
        model.mutableDeviceLiveData.postValue(Resource.success(model.deviceItems as List<app.media2.Song>))
    }
}
