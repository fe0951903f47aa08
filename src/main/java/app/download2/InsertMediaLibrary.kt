package app.download2

import android.media.MediaScannerConnection
import app.util.ImageLoader
import app.util.StoragePaths
import app.downloader.DownloadItem
import data.room.CacheInfoOffline
import app.event.DownloadFinishedEvent
import com.veldetro.eto.mixidownloader.fairybase.FairyApplication
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import java.io.File
import org.greenrobot.eventbus.EventBus

class InsertMediaLibrary(private val source: DownloadItem) {

    suspend operator fun invoke() {
        val path = source.getPath()
        val file = File(path)
        val context = FairyApplication.getAppContext()
        MediaScannerConnection.scanFile(
            context, arrayOf(
                source.getPath()
            ), null,
            MediaScanCompletedListener(source)
        )
        // The scan is requested before this check, so a missing file still gets scanned, but
        // nothing is recorded for it.
        if (!file.exists()) {
            return
        }
        val downloadingItem =
            AppProvider.get().getDao().findDownloadingItem(source.getId()) ?: return
        val imageFile = File(
            StoragePaths.CACHE_PATH + File.separator +
                    "image_file" + System.currentTimeMillis()
        )
        val isSave = ImageLoader.saveBitmapToCache(
            FairyApplication.getAppContext(), downloadingItem.fileName, imageFile
        )
        val path1 = source.getPath()
        val path2 =
            if (isSave) imageFile.absolutePath else ""
        val downloadItem = CacheInfoOffline(
            path1,
            downloadingItem.artist,
            downloadingItem.mediaId,
            path2
        )
        AppProvider.get().getDao().insertCacheInfo(downloadItem)
        // Each branch inserts and then updates the media rows, so their image fields match whether
        // or not the cover was saved.
        if (!isSave) {
            AppProvider.get().getDao().insertMediaNoImage(path1, -1, downloadingItem.mediaId, false)
            AppProvider.get().getDao().updateMediaNoImage(path1, -1, downloadingItem.mediaId, false)
            AppProvider.get().getDao().updateMediaLibraryNoImage(path1, -1, downloadingItem.mediaId, false)
        } else {
            AppProvider.get().getDao().insertMediaWithImage(path1, -1, downloadingItem.mediaId, false, path2)
            AppProvider.get().getDao().updateMediaImage(path1, -1, downloadingItem.mediaId, false, path2)
            AppProvider.get().getDao().updateMediaLibrary(path1, -1, downloadingItem.mediaId, false, path2)
        }
        EventBus.getDefault().post(DownloadFinishedEvent(downloadItem))
    }
}
