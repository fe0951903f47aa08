/*
 * Handles a finished download. It asks the media scanner to index the file. If the file exists and
 * a downloading row for the task's id is found, it caches the thumbnail, writes an offline cache
 * entry, and updates the song and media tables with the file path and image path. The top-level
 * extension runs the class through launchIO from the download service. A missing file or a missing
 * row ends the call before any database change, and only the full path posts a
 * DownloadFinishedEvent.
 */
package app.download2

import android.media.MediaScannerConnection
import app.util.ImageLoader
import app.util.StoragePaths
import app.common.launchIO
import com.liulishuo.filedownloader.BaseDownloadTask
import com.veldetro.eto.mixidownloader.fairybase.modules.service.downloadmanager.service.DownloadService
import data.room.CacheInfoOffline
import app.model.DownloadFinishedEvent
import com.veldetro.eto.mixidownloader.fairybase.FairyApplication
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import java.io.File
import org.greenrobot.eventbus.EventBus

class InsertMediaLibrary(private val source: BaseDownloadTask) {

    suspend operator fun invoke() {
        val path = source.getPath()
        val file = File(path)
        val context = FairyApplication.appContext
        // The scan is requested before the existence check, so it happens even when the file is
        // absent.
        MediaScannerConnection.scanFile(
            context, arrayOf(
                source.getPath()
            ), null,
            MediaScanListener(source)
        )
        if (!file.exists()) {
            return
        }
        // The row is looked up by the task's id, and a null result ends the call.
        val downloadingItem =
            AppProvider.getInstance().getDao().getDownloadingItem(source.getId()) ?: return
        // The current millisecond count in the name gives each save its own file: image_file
        // followed by that number, under the cache path.
        val imageFile = File(
            StoragePaths.CACHE_PATH + File.separator +
                    "image_file" + System.currentTimeMillis()
        )
        val isSave = ImageLoader.saveBitmapToCache(
            FairyApplication.appContext, downloadingItem.thumbnail, imageFile
        )
        val path1 = source.getPath()
        // An empty string records that no thumbnail was cached, and it becomes the image field of
        // the cache entry.
        val path2 =
            if (isSave) imageFile.absolutePath else ""
        val downloadItem = CacheInfoOffline(
            path1,
            downloadingItem.artist,
            downloadingItem.mediaId,
            path2
        )
        AppProvider.getInstance().getDao().insertCacheInfo(downloadItem)
        // Without an image, the no-image variants write the path, -1 and the media id. With one,
        // the same values plus the image path go to the song source, media and library tables.
        if (!isSave) {
            AppProvider.getInstance().getDao().insertMediaNoImage(path1, -1, downloadingItem.mediaId, false)
            AppProvider.getInstance().getDao().updateMediaNoImage(path1, -1, downloadingItem.mediaId, false)
            AppProvider.getInstance().getDao().updateMediaLibraryNoImage(path1, -1, downloadingItem.mediaId, false)
        } else {
            AppProvider.getInstance().getDao().updateSongSource(path1, -1, downloadingItem.mediaId, false, path2)
            AppProvider.getInstance().getDao().updateMediaImage(path1, -1, downloadingItem.mediaId, false, path2)
            AppProvider.getInstance().getDao().updateMediaLibrary(path1, -1, downloadingItem.mediaId, false, path2)
        }
        EventBus.getDefault().post(DownloadFinishedEvent(downloadItem))
    }
}

/**
 * Adds a finished download to the media library and the offline cache, off the main thread.
 */
fun DownloadService.insertMediaLibrary(item: BaseDownloadTask) = launchIO { InsertMediaLibrary(item)() }
