/*
 * Records a newly queued download in the database, then decides whether the download service keeps
 * running, and announces the new item over EventBus. The class holds the task, its download id and
 * the service. The top-level function builds the class and invokes it at once. The insert runs
 * before the count of active downloads is read.
 */
package app.download2

import app.common.launchMain
import app.download.DownloadEvent
import app.download.DownloadTask
import app.factory.DownloadFactory
import app.download.DownloadNotifier
import com.veldetro.eto.mixidownloader.R
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import com.veldetro.eto.mixidownloader.fairybase.modules.service.downloadmanager.service.DownloadService
import org.greenrobot.eventbus.EventBus

class InsertDownloadItem(
    private val item: DownloadTask,
    private val downloadId: Int,
    private val service: DownloadService
) {
    suspend operator fun invoke() {
        // This instance is the one carried by the event at the end; the insert below builds its
        // own copy with a fresh timestamp.
        val downloadingItem = DownloadFactory.createDownloadingItem(item, downloadId, System.currentTimeMillis())
        AppProvider.getInstance().getDao().insertDownloadingItem(
            DownloadFactory.createDownloadingItem(item, downloadId, System.currentTimeMillis())
        )
        // A count of zero stops the service. Otherwise the foreground notification with the
        // downloading title and body is posted again through launchMain.
        if (AppProvider.getInstance().getDao().countActiveDownloads() == 0) {
            service.stopSelf()
        } else {
            launchMain {
                // 99 is the id of the foreground download notification
                service.startForeground(
                    99,
                    DownloadNotifier(service).buildDownloadingNotification(service.getString(R.string.fairy_notification_title),
                        service.getString(R.string.fairy_notification_body_downloading)
                    ).build()
                )
            }
        }
        // Posted in both branches, whether the service was stopped or kept in the foreground.
        EventBus.getDefault().post(DownloadEvent(downloadingItem))
    }
}

/**
 * Stores the row of a task just queued with the download library, then keeps the service in the
 * foreground while downloads remain.
 */
suspend fun insertDownloadItem(item: DownloadTask, downloadId: Int, service: DownloadService) =
    InsertDownloadItem(item, downloadId, service)()
