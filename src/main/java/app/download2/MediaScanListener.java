package app.download2;

import android.media.MediaScannerConnection;
import android.net.Uri;

import event.DownloadDataEvent;

import java.util.Objects;

import model.DownloadItem;

import org.greenrobot.eventbus.EventBus;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final DownloadItem track;

    public MediaScanListener(DownloadItem downloadItem) {
        this.track = downloadItem;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        DownloadItem downloadItem = this.track;
        Objects.toString(uri);
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
        EventBus.getDefault().post(new DownloadDataEvent(downloadItem.getId()));
    }
}
