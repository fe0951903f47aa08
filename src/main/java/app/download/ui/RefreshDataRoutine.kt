/*
 * Runs as a coroutine block that checks stored downloads against the file downloader. For each
 * item where isDownloading is true, it gets the id's current status from the downloader. If that
 * status is -1, -2 or 0, it marks the item PAUSE and saves it. It then posts the full list to the
 * view model's LiveData.
 */
package app.download.ui

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload.listdownloading.DownloadingViewModel
import app.model.Resource
import app.download.DownloadStatus
import app.factory.DownloadFactory
import app.download.model.DownloadItem
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadList
import com.liulishuo.filedownloader.FileDownloadServiceProxy
import kotlinx.coroutines.CoroutineScope

class RefreshDataRoutine(private val viewModel: DownloadingViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val localItems: List<DownloadItem> = viewModel.downloadingRepository.getAllDownloadingItem()
        for (item in localItems) {
            if (item.isDownloading()) {
                // status of the running task with this id, else the status the downloader keeps for the id
                val runningTask: BaseDownloadTask.IRunningTask? =
                    FileDownloadList.getImpl().get(item.downloadId)
                val downloadId = if (runningTask == null) {
                    FileDownloadServiceProxy.getImpl().getStatus(item.downloadId)
                } else {
                    runningTask.origin.status
                }.toInt()

                // Any other status leaves the item unchanged; the change is made on the list's own
                // object, so the posted list shows it.
                if (downloadId == -1 || downloadId == -2 || downloadId == 0) {
                    item.status = DownloadStatus.PAUSE
                    viewModel.downloadingRepository.appProvider.getDao()
                        .updateDownloadingItem(DownloadFactory.toDownloadingItemDb(item))
                }
            }
        }
        // postValue allows posting from a background thread.
        viewModel.mutableDownloading.postValue(Resource.success(localItems))
    }
}
