/*
 * Runs downloads for the app as a started service: onStartCommand reads an action code and a list
 * of items from the intent, then queues, cancels, re-queues or deletes tasks through
 * DownloadManager, with one shared listener attached to every task it queues. Each listener
 * callback ends in updateDownloadItem, which writes the database row one write at a time, posts a
 * DownloadEvent, and then stops the service or keeps it in the foreground depending on how many
 * downloads are still active. The progress callback also redraws a per-task notification keyed by
 * the task id, and the completed callbacks replace it with a done notification.
 */
package com.veldetro.eto.mixidownloader.fairybase.modules.service.downloadmanager.service

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Patterns
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.common.isNetworkAvailable
import app.common.launchIO
import app.common.launchMain
import app.download.DownloadManager
import app.download.DownloadNotifier
import app.download.DownloadStatus
import app.download.DownloadTask
import app.download.LogDownloadListener
import app.download.deleteDownloadFiles
import app.download.model.DownloadItem
import app.download2.insertDownloadItem
import app.download2.insertMediaLibrary
import app.util.StoragePaths
import app.util2.FormatUtils
import com.veldetro.eto.mixidownloader.R
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.FairyMainAct
import com.liulishuo.filedownloader.BaseDownloadTask
import extractor.StreamExtractor
import org.greenrobot.eventbus.EventBus
import app.download.DownloadEvent
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DownloadService : Service() {
    /**
     * The status writes start one at a time, in the order the callbacks came, and each holds the
     * lock (granted first come, first served) across its read and write. Run side by side, an
     * earlier state's write (pending, downloading) could land last and replace the final one.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val statusWrites = Dispatchers.IO.limitedParallelism(1)
    private val statusLock = Mutex()

    /**
     * Reads the row for the task id, overwrites status, byte counts and speed, writes it back and
     * posts it on EventBus. It returns the launched Job at once, so callers never wait for the
     * write.
     */
    fun updateDownloadItem(
        id: Int,
        status: DownloadStatus,
        totalByte: Long,
        progressBytes: Long,
        speed: Long,
        timeDownload: Long? = null
    ) = CoroutineScope(statusWrites).launch {
        statusLock.withLock {
            val stack = Throwable().stackTrace[1]
            // With no row for this id the update is skipped, but the active-count check below
            // still runs.
            val item = AppProvider.getInstance().getDao().getDownloadingItem(id)
            item?.let {
                it.status = status
                it.totalBytes = totalByte
                it.progressBytes = progressBytes
                it.speed = speed
                // The stored time is only overwritten when a value is passed; connected is the
                // only callback here that passes one, the time the transfer connected.
                timeDownload?.let { time -> it.timeDownload = time }
                AppProvider.getInstance().getDao().updateDownloadingItem(it)
                EventBus.getDefault().post(DownloadEvent(it))
            }

            // The count is taken after every write, so the write that leaves no active rows is the
            // one that stops the service.
            val activeCount =
                AppProvider.getInstance().getDao().countActiveDownloads()
            if (activeCount == 0) stopSelf() // Tự dừng nếu không còn task
            else {
                // While downloads remain, each write posts the same foreground notification under
                // id 99, so it is replaced rather than stacked.
                launchMain {
                    val notifierService = DownloadNotifier(this@DownloadService)
                    val title = resources.getString(R.string.fairy_notification_title)
                    val content = resources.getString(R.string.fairy_notification_body_downloading)
                    val notification = notifierService.buildDownloadingNotification(title, content)
                    val CODE_FOREGROUND = 99
                    startForeground(CODE_FOREGROUND, notification.build())
                }
            }
        }
    }

    /**
     * A single listener instance is shared by every task queued in onStartCommand; it tells tasks
     * apart only by item.id.
     */
    val listener = object : LogDownloadListener() {
        override fun blockComplete(item: BaseDownloadTask) {
            val stack = Throwable().stackTrace[1]
            val notifierService = DownloadNotifier(this@DownloadService)
            val filename = item.filename
            val string = resources.getString(R.string.fairy_notification_download_completed)
            val id = item.id
            val notification = notifierService.buildDownloadDoneNotification(
                filename,
                string
            )
            // Posted without a tag under the task id, so it replaces that task's progress
            // notification.
            NotificationManagerCompat.from(this@DownloadService)
                .notify(id, notification.build())
            notifyDownloadStatus(
                this@DownloadService,
                id,
                DownloadStatus.COMPLETED,
                item.largeFileTotalBytes,
                item.largeFileSoFarBytes,
                item.speed.toLong()
            )
        }

        override fun completed(item: BaseDownloadTask) {
            super.completed(item)
            val notifierService = DownloadNotifier(this@DownloadService)
            val filename = item.filename
            val string = getString(R.string.fairy_notification_download_completed)
            val id = item.id
            val notification = notifierService.buildDownloadDoneNotification(
                filename,
                string
            )
            // The progress notification has no tag, while the done notification below uses the tag
            // "Downloader"; a tag and id pair is a separate slot, so the untagged one must be
            // cancelled here or the progress bar would stay.
            NotificationManagerCompat.from(this@DownloadService).cancel(item.id)
            NotificationManagerCompat.from(this@DownloadService)
                .notify("Downloader", item.id, notification.build())
            Companion.notifyDownloadStatus(
                this@DownloadService,
                id,
                DownloadStatus.COMPLETED,
                item.largeFileTotalBytes,
                item.largeFileSoFarBytes,
                item.speed.toLong()
            )
            // Runs right after the status write is launched, not after it has finished.
            this@DownloadService.insertMediaLibrary(item)
        }

        override fun pending(item: BaseDownloadTask, currentOffset: Long, totalLength: Long) {
            val stack = Throwable().stackTrace[1]
            // Here the offset reported so far is stored as the progress bytes.
            notifyDownloadStatus(
                this@DownloadService,
                item.id,
                DownloadStatus.PENDING,
                totalLength,
                currentOffset,
                item.speed.toLong()
            )
        }

        override fun connected(
            item: BaseDownloadTask,
            contentType: String?,
            resumable: Boolean,
            currentOffset: Long,
            totalLength: Long,
        ) {
            val stack = Throwable().stackTrace[1]
            // Called directly rather than through notifyDownloadStatus so the connection time
            // reaches the row.
            updateDownloadItem(
                item.id,
                DownloadStatus.DOWNLOADING,
                totalLength,
                currentOffset,
                item.speed.toLong(),
                System.currentTimeMillis()
            )
        }

        override fun paused(item: BaseDownloadTask, currentOffset: Long, totalLength: Long) {
            val stack = Throwable().stackTrace[1]
            val notification = NotificationManagerCompat.from(this@DownloadService)
            // Removes the task's progress notification while it is paused.
            notification.cancel(item.id)
            notifyDownloadStatus(
                this@DownloadService,
                item.id,
                DownloadStatus.PAUSE,
                item.largeFileTotalBytes,
                item.largeFileSoFarBytes,
                item.speed.toLong()
            )
        }

        override fun error(item: BaseDownloadTask, throwable: Throwable) {
            super.error(item, throwable)
            // A failure while the network is up is stored as FAIL_EXPIRED; with no network it is
            // FAIL_NETWORK.
            notifyDownloadStatus(
                this@DownloadService,
                item.id,
                if (this@DownloadService.isNetworkAvailable()) DownloadStatus.FAIL_EXPIRED else DownloadStatus.FAIL_NETWORK,
                item.largeFileTotalBytes,
                item.largeFileSoFarBytes,
                item.speed.toLong()
            )
        }

        override fun progress(item: BaseDownloadTask, currentOffset: Long, totalLength: Long) {
            val stack = Throwable().stackTrace[1]
            notifyDownloadStatus(
                this@DownloadService,
                item.id,
                DownloadStatus.DOWNLOADING,
                totalLength,
                currentOffset,
                item.speed.toLong()
            )
            // Text such as downloaded size over total size, shown as the notification body.
            val progress =
                FormatUtils.formatSizeRatio(currentOffset, totalLength)
            // Whole percent for the bar, e.g. 25 MB of 100 MB gives 0.25 * 100 = 25. An unknown or
            // zero length gives 0, and 0 also makes the bar indeterminate below.
            val p = if (totalLength <= 0) 0 else {
                ((currentOffset.toDouble() / totalLength) * 100).toInt()
            }
            val builderService = DownloadNotifier(this@DownloadService)
            var filename = item.filename ?: ""
            val builder =
                NotificationCompat
                    .Builder(builderService.applicationContext, DOWNLOAD_CHANNEL)
                    .setSound(null)
                    .setContentText(progress)
            // Names longer than 30 characters are cut: a 40-character name becomes its first 30
            // characters plus "...", 33 in all.
            if (filename.length > 30) {
                filename = filename.substring(0, 30) + "..."
            }
            val notification = builder.setContentTitle(filename)
                .setSmallIcon(R.drawable.ic_download)
                .setColor(ContextCompat.getColor(builderService, R.color.primary_color))
                .setAutoCancel(true)
                .setWhen(builderService.startTime)
                .setGroup("Downloader")
                .setGroupSummary(true)
                .setProgress(100, p, p == 0)
            // A new request code on each update keeps this PendingIntent from being matched to an
            // earlier one built from an equal intent.
            val codeId = Random.nextInt()
            val intent = Intent(builderService, FairyMainAct::class.java)
            // Opening the notification starts the main activity with STATUS set to
            // STATUS_DOWNLOADED.
            intent.putExtra(STATUS, STATUS_DOWNLOADED)
            val pendingIntent = PendingIntent.getActivity(
                builderService,
                codeId,
                intent,
                StoragePaths.pendingIntentFlags
            )
            val despendingIntent = notification.setContentIntent(pendingIntent)
            // Same id and no tag on every update, so each call replaces the task's previous
            // progress notification.
            NotificationManagerCompat.from(this@DownloadService)
                .notify(item.id, despendingIntent.build())
        }
    }

    companion object {
        /**
         * Intent extra keys and the action codes that onStartCommand switches on.
         */
        const val EXTRA_ACTION = "extra_action"
        const val EXTRA_DOWNLOAD_INFO = "extra_download_info"
        const val EXTRA_MEDIA_INFO = "extra_media_info"
        const val ACTION_ADD = 1
        const val ACTION_PAUSE = 2
        const val ACTION_RESUME = 3
        const val ACTION_REMOVE = 4
        const val STATUS = "extra_status"
        const val STATUS_DOWNLOADED = "STATUS_DOWNLOADED"
        const val DOWNLOAD_CHANNEL = "com.music.DOWNLOAD_CHANNEL"

        /**
         * Entry point the listener callbacks use for status writes; it returns as soon as the
         * write is launched.
         */
        fun notifyDownloadStatus(
            service: DownloadService,
            id: Int,
            status: DownloadStatus,
            totalByte: Long,
            progressBytes: Long,
            speedKb: Long,
            timeDownload: Long? = null,
        ) {
            service.updateDownloadItem(
                id,
                status,
                totalByte,
                progressBytes,
                speedKb,
            )
        }
    }

    /**
     * Binding is not offered; the service is driven only through start intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing action gives null or -1, which matches no branch, so nothing
        // is done but START_STICKY is still returned.
        val action = intent?.getIntExtra(EXTRA_ACTION, -1)
        // Pause, resume and remove read this list; with no extra it is empty and those branches do
        // nothing.
        val items = intent?.getParcelableArrayListExtra<DownloadItem>(EXTRA_DOWNLOAD_INFO)
            ?: arrayListOf()
        when (action) {
            ACTION_ADD -> {
                val mediaIds = intent?.getParcelableArrayListExtra<DownloadTask>(EXTRA_MEDIA_INFO)
                    ?: arrayListOf()
                // An empty task list launches no coroutine.
                mediaIds.takeIf { it.isNotEmpty() }?.let { it ->
                    launchIO {
                        // One extractor serves the whole batch.
                        val cacheRecommend = StreamExtractor()
                        it.forEach { item ->
                            // Entries without a web URL are resolved from their media id first
                            val isUrl = Patterns.WEB_URL.matcher(item.url).matches()
                            // Lookup order is the cached source first, then stream extraction; if
                            // both give null the entry is skipped, with no task queued and no row
                            // inserted.
                            val newUrl = if (isUrl) item.url else {
                                AppProvider.getInstance().findFromCache(item.mediaId)?.source
                                    ?: cacheRecommend.extractStreamUrl(
                                        item.mediaId
                                    )
                            } ?: return@forEach
                            val tool = DownloadManager.instance
                            // The returned task id is stored with the row so later callbacks,
                            // which carry item.id, can find it.
                            val taskId = tool.downloadFileWithThreads(
                                newUrl,
                                item.fileName,
                                listener,
                                {
                                    // Progress callbacks come at most every 1500 ms, which limits
                                    // the rate of status writes and notification updates.
                                    it.minIntervalMillis = 1500
                                    it.maxRetries = tool.maxRetries
                                }
                            )
                            // The resolved URL is stored in the row, so later resumes use it
                            // without resolving again.
                            item.url = newUrl
                            insertDownloadItem(item, taskId, this@DownloadService)
                        }
                        // The queued tasks start only after every entry in the batch has been
                        // queued.
                        DownloadManager.instance.cancelTask(listener)
                    }
                }
            }

            ACTION_PAUSE -> {
                // Each item's stored downloadId is passed to cancelTask.
                val mediaIds = items.map { item -> item.downloadId }
                val tool = DownloadManager.instance
                mediaIds.forEach {
                    tool.cancelTask(it)
                }
            }

            ACTION_RESUME -> {
                val tool = DownloadManager.instance
                // Resume queues new tasks from the stored source and title with the same listener;
                // no new rows are inserted here.
                items.forEach { item ->
                    tool.downloadFileWithThreads(
                        item.source,
                        item.title,
                        listener,
                        {
                            it.minIntervalMillis = 1500
                            it.maxRetries = tool.maxRetries
                        }
                    )
                }
                // The queue is started only when at least one task was queued in this call.
                if (items.isNotEmpty()) {
                    tool.cancelTask(listener)
                }
            }

            ACTION_REMOVE -> {
                val tool = DownloadManager.instance
                // Removal is handed to deleteDownloadFiles with the items from the intent.
                tool.deleteDownloadFiles(items)
            }
        }
        // After the process is killed the system may restart the service with a null intent, which
        // takes the no-action path above.
        return START_STICKY
    }
}
