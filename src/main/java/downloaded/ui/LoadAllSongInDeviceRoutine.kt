package downloaded.ui

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload.listdownloaded.DownloadedViewModel
import data.Resource

class LoadAllSongInDeviceRoutine(private val viewModel: DownloadedViewModel) {

    suspend fun run() {
        val localItems = viewModel.repository.getAllSongInDevice()

        // Clearing before adding makes repeated runs replace the list, not append duplicates; the
        // same list object is then posted.
        viewModel.downloadedItems.clear()
        viewModel.downloadedItems.addAll(localItems)
        viewModel.mutableDownloaded.postValue(Resource.success(viewModel.downloadedItems))
    }
}
