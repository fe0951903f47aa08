package app.download.ui

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload.listdownloading.DownloadingViewModel
import data.Resource
import app.download.DownloadStatus
import mapper.DownloadFactory
import model.DownloadItem
import p8.a_2
import p8.h_2
import p8.l_2

class RefreshDataRoutine(private val viewModel: DownloadingViewModel) {

    suspend fun run() {
        val localItems: List<DownloadItem> = viewModel.repository.getAllDownloadingItem()
        for (item in localItems) {
            if (item.isDownloading()) {
                // status of the running task with this id, else the status the downloader keeps for the id
                val runningTasks = h_2.b_2.a.a
                // The shared list is searched while holding its monitor, so code that also
                // synchronizes on it cannot change it mid-search.
                val runningTask: a_2.b_2? = synchronized(runningTasks) {
                    runningTasks.firstOrNull { it.j(item.downloadId) }
                }
                val downloadId = if (runningTask == null) {
                    l_2.b_2.a.a.e(item.downloadId)
                } else {
                    runningTask.s().getStatus()
                }.toInt()

                // Here downloadId holds a status; for -1, -2 or 0 the item is set to PAUSE and
                // saved to the database.
                if (downloadId == -1 || downloadId == -2 || downloadId == 0) {
                    item.status = DownloadStatus.PAUSE
                    viewModel.repository.appProvider.getDao()
                        .updateDownloadingItem(DownloadFactory.toDownloadingItemDb(item))
                }
            }
        }
        // Posts every loaded item, including any status changed above.
        viewModel.mutableDownloading.postValue(Resource.success(localItems))
    }
}
