package app.download;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

import app.util.StoragePaths;
import app.util2.FormatUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/*
Singleton holding the download settings and the downloader instance.
 */
public final class DownloadManager {

    /**
     * Created eagerly at class load together with the instance.
     */
    public static final Options defaultOptions = new Options(null);
    public static DownloadManager instance = new DownloadManager();
    public final String extension;
    public final FileDownloader taskManager;
    public final int maxRetries;

    /**
     * Downloads use three retries and an .mp3 extension. The task manager is taken from a shared
     * holder.
     */
    public DownloadManager() {
        maxRetries = 3;
        extension = ".mp3";
        taskManager = FileDownloader.getImpl();
    }

    /**
     * Settings of one task: the least time between two progress callbacks and the automatic
     * retries after a failure.
     */
    public static final class Options {
        public int minIntervalMillis = BaseDownloadTask.DEFAULT_CALLBACK_PROGRESS_MIN_INTERVAL_MILLIS;
        public int maxRetries = 0;

        public Options() {}

        public Options(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Queues a download of url into the download folder as fileName plus the extension, with the
     * listener attached; block adjusts the task's options. The task starts once the listener's
     * queue is started (cancelTask(listener)). Returns the task id.
     */
    public final int downloadFileWithThreads(String url, String fileName, FileDownloadListener listener, Function1<? super Options, Unit> block) {
        Options options = new Options();
        options.maxRetries = maxRetries;
        block.invoke(options);
        String savePath = StoragePaths.DOWNLOAD_PATH + File.separator + FormatUtils.sanitizeFileName(fileName) + extension;
        BaseDownloadTask task = taskManager.create(url)
                .setPath(savePath)
                .setListener(listener)
                .setCallbackProgressMinInterval(options.minIntervalMillis)
                .setAutoRetryTimes(options.maxRetries);
        return task.asInQueueTask().enqueue();
    }

    /**
     * Starts, in parallel, every task queued with this listener that has not started yet.
     */
    public final void cancelTask(FileDownloadListener listener) {
        taskManager.start(listener, false);
    }

    /**
     * Pauses the task with this id; its partial file stays for a later resume.
     */
    public final void cancelTask(int id) {
        taskManager.pause(id);
    }
}
