/*
 * Handles a tap on a download row's pause/resume button as a one-argument Kotlin function that
 * ignores its argument. The item's isDownloading state, checked at tap time, chooses between
 * onPause and onResume on the adapter's listener. Nothing happens while that listener is null, and
 * the result is always Unit.
 */
package app.download.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.download.ui.DownloadAdapter.DownloadActionListener;

import app.download.model.DownloadItem;

public final class PauseResumeClickListener extends Lambda implements Function1 {
    public final DownloadItem item;
    public final DownloadAdapter adapter;

    @Override
    public Object invoke(Object p1) {
        if (item.isDownloading()) {
            DownloadActionListener listener = adapter.listener;
            if (listener != null) {
                listener.onPause(item);
            }
        } else {
            DownloadActionListener listener = adapter.listener;
            if (listener != null) {
                listener.onResume(item);
            }
        }
        return Unit.INSTANCE;
    }

    public PauseResumeClickListener(DownloadItem item, DownloadAdapter adapter) {
        super(1);
        this.item = item;
        this.adapter = adapter;
    }
}
