package search2;

import android.view.View;

import app.loader.Checks;
import collections.FunctionBase;

import app.suggest.SuggestionItem;

import core.Unit;

import functions.Function1;
import functions.SuspendFunction2;

/**
 * Click callback for a suggestion's apply-query icon; it calls suggestionClickListener instead of
 * the row's item listener.
 */
public final class ApplyQueryClickHandler extends FunctionBase implements Function1 {
    public final SuggestionAdapter adapter;
    public final int position;
    public final SuggestionItem item;

    @Override
    public Object invoke(Object clickedView) {
        Checks.checkParameter((View) clickedView, "it");

        SuspendFunction2 it = adapter.suggestionClickListener;
        // With no listener set, the click does nothing and Unit is still returned.
        if (it != null) {
            it.invoke(position, item);
        }
        return Unit.INSTANCE;
    }

    public ApplyQueryClickHandler(SuggestionAdapter adapter, int position, SuggestionItem item) {
        super(1);
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }
}
