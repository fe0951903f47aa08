/*
 * Base large-file download listener whose overrides only read the task id, a few arguments and the
 * caller's stack frame. Subclasses must call super because of CallSuper, and they get no other
 * behavior from it.
 */
package app.download;

import androidx.annotation.CallSuper;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base download listener; each callback only reads the task id and the calling stack frame.
 */
public abstract class LogDownloadListener extends FileDownloadLargeFileListener {

    @Override
    @CallSuper
    public void blockComplete(BaseDownloadTask item) {
        // Throws NullPointerException when item is null; unlike error and completed, this callback
        // has no null check.
        item.getId();
        // Index 1 of a fresh Throwable's stack trace is the frame that called this method, either
        // the library or a subclass override calling super.
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    @CallSuper
    public void error(BaseDownloadTask item, Throwable reason) {

        if (item != null) {
            item.getId();
        }
        // Objects.toString turns a null reason into the text null instead of throwing.
        Objects.toString(reason);
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    @CallSuper
    public void completed(BaseDownloadTask item) {

        // With a null item, stringPlus appends the text null, giving "completed tasknull".
        Intrinsics.stringPlus("completed task", item == null ? null : Integer.valueOf(item.getId()));
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    /**
     * Like blockComplete, this reads item directly, so a null item throws NullPointerException.
     */
    @Override
    @CallSuper
    public void pending(BaseDownloadTask item, long soFarBytes, long totalBytes) {

        item.getId();
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    @CallSuper
    public void warn(BaseDownloadTask item) {

        // The id is autoboxed before concatenation, and a null item throws before any text is
        // built.
        Intrinsics.stringPlus("warn task", item.getId());
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    @CallSuper
    public void connected(BaseDownloadTask item, String etag, boolean isContinue, long soFarBytes, long totalBytes) {

        item.getId();
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    @CallSuper
    public void paused(BaseDownloadTask item, long soFarBytes, long totalBytes) {

        item.getId();
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    @CallSuper
    public void progress(BaseDownloadTask item, long soFarBytes, long totalBytes) {

        item.getId();
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }

    @Override
    @CallSuper
    public void retry(BaseDownloadTask item, Throwable realException, int retryingTimes, long soFarBytes) {

        item.getId();
        // realException may be null, so its message is read only after this check.
        if (realException != null) {
            realException.getMessage();
        }
        StackTraceElement element = new Throwable().getStackTrace()[1];
    }
}
