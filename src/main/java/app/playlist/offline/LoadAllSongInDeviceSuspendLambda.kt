/*
 * Loads device songs for the view model's current playlist and publishes them as a success
 * resource.
 */
package app.playlist.offline

import app.model.Resource
import app.model.ResourceStatus
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.fairyoffline.OfflineViewModel

class LoadAllSongInDeviceSuspendLambda(private val viewModel: OfflineViewModel) {
    suspend operator fun invoke(): Unit {
        val songsList =
                viewModel.repository.getAllSongInDevice(viewModel.currentIndex)
        viewModel.songList.addAll(songsList)
        // The whole accumulated song list is posted, not just the songs loaded by this call.
        viewModel.mutableSongsLiveData.postValue(Resource(ResourceStatus.SUCCESS, viewModel.songList, null))
        viewModel.isLoading=true
    }
}
