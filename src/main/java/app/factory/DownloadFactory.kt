/*
 * Both builders fill every column of a DownloadingItemDB directly; they keep no state. One starts
 * a fresh row at zero progress, and the other copies an existing list item back into row form.
 */
package app.factory

import app.download.DownloadStatus
import app.download.DownloadTask
import app.download.model.DownloadItem
import data.room.DownloadingItemDB

/**
 * Builds the stored downloading rows: a new PENDING row for a task handed to the download
 * library, and a row from a downloading-list item.
 */
object DownloadFactory {

    /**
     * The task's url becomes the source and its fileName the title. The progress, total, size and
     * speed counts all start at 0.
     */
    @JvmStatic
    fun createDownloadingItem(item: DownloadTask, downloadId: Int, timeDownload: Long): DownloadingItemDB =
        DownloadingItemDB(
            downloadId, item.mediaId, item.url, item.artist, item.fileName, item.thumbnail,
            DownloadStatus.PENDING, 0L, 0L, 0L, 0L, timeDownload
        )

    /**
     * Null strings become empty strings; the status and the numbers are copied unchanged.
     */
    @JvmStatic
    fun toDownloadingItemDb(item: DownloadItem): DownloadingItemDB =
        DownloadingItemDB(
            item.downloadId, item.mediaId ?: "", item.source ?: "", item.artist ?: "", item.title ?: "",
            item.thumbnail ?: "", item.status, item.progressBytes, item.totalBytes, item.fileSize,
            item.speed, item.timeDownload
        )
}
