/*
 * Click callback for a suggestion row's apply-query icon: when invoked with the clicked view, it
 * forwards the position and SuggestionItem fixed at bind time to the adapter's
 * suggestionClickListener.
 */
package search2;

import android.view.View;

import app.loader.Checks;
import kotlin.jvm.internal.Lambda;

import app.suggest.SuggestionItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ApplyQueryClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SuggestionAdapter adapter;
    public final int position;
    public final SuggestionItem item;

    @Override
    public Unit invoke(Object clickedView) {
        // The argument must be a View; anything else fails the cast, and null is rejected by the
        // check.
        Checks.checkParameter((View) clickedView, "it");

        // The listener is read at click time, so one set after bind is still used; with none set
        // the click is ignored.
        Function2 it = adapter.suggestionClickListener;
        if (it != null) {
            it.invoke(position, item);
        }
        return Unit.INSTANCE;
    }

    public ApplyQueryClickHandler(SuggestionAdapter adapter, int position, SuggestionItem item) {
        // 1 is the arity given to the Kotlin Lambda base, matching Function1.
        super(1);
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }
}
