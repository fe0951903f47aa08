/*
 * Loads the downloaded songs from the repository, replaces the view model's downloadedItems with
 * them and posts that same list as a success Resource.
 */
package downloaded.ui

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload.listdownloaded.DownloadedViewModel
import app.model.Resource
import kotlinx.coroutines.CoroutineScope

class LoadAllSongInDeviceRoutine(private val viewModel: DownloadedViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val localItems = viewModel.downloadedRepository.getAllSongInDevice()

        // Clearing first keeps repeated runs from piling up duplicates.
        viewModel.downloadedItems.clear()
        viewModel.downloadedItems.addAll(localItems)
        viewModel.mutableDownloaded.postValue(Resource.success(viewModel.downloadedItems))
    }
}
