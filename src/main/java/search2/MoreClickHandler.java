/*
 * Click callback for a result row's overflow icon: it calls the adapter's OptionListener with the
 * ivMore view, plus the position and DownloadItem fixed at bind time.
 */
package search2;

import android.view.View;

import bindings.SearchResultItemBinding;
import app.loader.Checks;
import kotlin.jvm.internal.Lambda;

import app.search.DownloadItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class MoreClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SearchResultItemBinding binding;
    public final ResultAdapter adapter;
    public final int position;
    public final DownloadItem item;

    @Override
    public Unit invoke(Object clickedView) {
        Checks.checkParameter((View) clickedView, "it");
        var it = adapter.songActionListener;
        // With no OptionListener set, the click does nothing.
        if (it != null) {
            // The view passed on is ivMore from the binding, not the clicked-view argument, so the
            // listener always receives that icon.
            var view = binding.ivMore;
            Checks.checkExpression(view, "ivMore");
            it.onMoreClick(view, position, item);
        }
        return Unit.INSTANCE;
    }

    public MoreClickHandler(ResultAdapter adapter, SearchResultItemBinding binding, int position, DownloadItem item) {
        super(1);
        this.adapter = adapter;
        this.binding = binding;
        this.position = position;
        this.item = item;
    }
}
