package search2;

import android.view.View;

import app.loader.Checks;
import collections.FunctionBase;

import model.DownloadItem;

import core.Unit;

import functions.Function1;
import functions.SuspendFunction2;

/**
 * Whole-row click callback; it forwards the position and item captured at bind time.
 */
public final class ItemClickHandler extends FunctionBase implements Function1 {
    public final ResultAdapter adapter;
    public final int position;
    public final DownloadItem item;

    @Override
    public Object invoke(Object clickedView) {
        Checks.checkParameter((View) clickedView, "it");
        SuspendFunction2 it = adapter.itemActionListener;
        // A null itemActionListener means the click is ignored.
        if (it != null) {
            it.invoke(position, item);
        }
        return Unit.INSTANCE;
    }

    public ItemClickHandler(ResultAdapter adapter, int position, DownloadItem item) {
        super(1);
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }
}
