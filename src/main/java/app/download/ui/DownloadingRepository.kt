/*
 * Reads download records through the app DAO, passing DownloadStatus.COMPLETED as the query
 * argument, and copies each record field by field into a new DownloadItem.
 */
package app.download.ui

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import app.download.DownloadStatus
import app.download.model.DownloadItem
import app.repository.BaseRepository

class DownloadingRepository(mAppProvider: AppProvider) : BaseRepository(mAppProvider) {
    val appProvider: AppProvider = mAppProvider

    suspend fun getAllDownloadingItem(): List<DownloadItem> {
        val downloadingItem = appProvider.getDao()
            .getDownloadingItems(DownloadStatus.COMPLETED)
        // Presizes the list to the result's size when the result is a Collection, otherwise to 10;
        // this only sets the starting capacity, and the list still grows as needed.
        val downloadItems: MutableList<DownloadItem> = ArrayList(
            (downloadingItem as? Collection<*>)?.size ?: 10
        )
        for (item in downloadingItem) {
            downloadItems.add(
                DownloadItem(
                    item.downloadId, item.mediaId, item.source, item.artist,
                    item.fileName, item.thumbnail, item.status, item.progressBytes,
                    item.totalBytes, item.fileSize, item.speed, item.timeDownload
                )
            )
        }
        return downloadItems
    }
}
