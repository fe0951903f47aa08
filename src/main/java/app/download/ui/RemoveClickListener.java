/*
 * Handles a tap on a download row's remove button as a one-argument Kotlin function that ignores
 * its argument. It asks the adapter's current listener, if one is set, to remove the item given at
 * construction.
 */
package app.download.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.download.ui.DownloadAdapter.DownloadActionListener;

import app.download.model.DownloadItem;

public final class RemoveClickListener extends Lambda implements Function1 {
    public final DownloadAdapter adapter;
    public final DownloadItem item;

    @Override
    public Object invoke(Object p1) {
        DownloadActionListener listener = adapter.listener;
        if (listener != null) {
            listener.onRemove(item);
        }
        return Unit.INSTANCE;
    }

    public RemoveClickListener(DownloadAdapter adapter, DownloadItem item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }
}
