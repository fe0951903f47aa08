/*
 * Stops and removes downloads. For each item, in list order, it records the item as a downloading
 * row in the app database and posts a DownloadEvent. It then pauses the task and clears its
 * downloader data, and deletes the temp and finished files only when that clear succeeds.
 * deleteDownloadFiles runs the loop through launchIO.
 */
package app.download

import app.util.StoragePaths
import app.util2.FormatUtils
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import java.io.File
import org.greenrobot.eventbus.EventBus
import app.common.launchIO
import app.download.model.DownloadItem
import app.factory.DownloadFactory
import com.liulishuo.filedownloader.FileDownloadServiceProxy
import com.liulishuo.filedownloader.util.FileDownloadUtils

class DeleteDownloadFileCoroutine(private val items: ArrayList<DownloadItem>, private val manager: DownloadManager) {

    suspend fun run() {

        items.forEach {item: DownloadItem ->

            val dao = AppProvider.getInstance().getDao()
            val downloadingItem = DownloadFactory.toDownloadingItemDb(item)

            dao.insertDownloadingItem(downloadingItem)

            EventBus.getDefault().post(DownloadEvent(null))

            val localTaskManager = manager.taskManager
            val key = item.downloadId


            // The path is rebuilt from the sanitized title plus manager.extension, so a file saved
            // under any other name is not found here.
            val savePath = StoragePaths.DOWNLOAD_PATH + File.separator + FormatUtils.sanitizeFileName(item.title) + manager.extension

            // Pausing comes before clearTaskData so the running task is stopped before its record
            // is cleared.
            localTaskManager.pause(key)
            val isCanceled = FileDownloadServiceProxy.getImpl().clearTaskData(key)

            // Once the task data is cleared, remove both the temporary and the finished file
            if (isCanceled) {
                val partialFile = File(FileDownloadUtils.getTempPath(savePath))
                if(partialFile.exists()) {

                    partialFile.delete()
                }
                val partialFileResult = File(savePath)
                if(partialFileResult.exists()) {

                    partialFileResult.delete()
                }
            }


        }
    }
}

/**
 * Stops the given downloads and deletes their files, off the main thread.
 */
fun DownloadManager.deleteDownloadFiles(items: ArrayList<DownloadItem>) =
    launchIO { DeleteDownloadFileCoroutine(items, this@deleteDownloadFiles).run() }
