/*
 * Bridges a media-scanner callback to the event bus. When the scanner reports a finished scan, it
 * posts a DownloadDataEvent that carries the id of the download task given at construction, so
 * subscribers can react to that task.
 */
package app.download2;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.liulishuo.filedownloader.BaseDownloadTask;

import events.DownloadDataEvent;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final BaseDownloadTask track;

    public MediaScanListener(BaseDownloadTask downloadItem) {
        this.track = downloadItem;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        BaseDownloadTask downloadItem = this.track;
        Objects.toString(uri);
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
        EventBus.getDefault().post(new DownloadDataEvent(downloadItem.getId()));
    }
}
