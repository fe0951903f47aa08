/*
 * Row click callback for a search result: forwards the position and DownloadItem fixed at bind
 * time to the ResultAdapter's itemActionListener.
 */
package search2;

import android.view.View;

import app.loader.Checks;
import kotlin.jvm.internal.Lambda;

import app.search.DownloadItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ResultAdapter adapter;
    public final int position;
    public final DownloadItem item;

    @Override
    public Unit invoke(Object clickedView) {
        // Non-View arguments fail the cast; null fails the check.
        Checks.checkParameter((View) clickedView, "it");
        // Read at click time, not at construction; a null listener makes the click a no-op that
        // still returns Unit.
        Function2 it = adapter.itemActionListener;
        if (it != null) {
            it.invoke(position, item);
        }
        return Unit.INSTANCE;
    }

    public ItemClickHandler(ResultAdapter adapter, int position, DownloadItem item) {
        // 1 is the arity passed to the Kotlin Lambda base.
        super(1);
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }
}
