/*
 * Row click callback for a suggestion: forwards the position and SuggestionItem fixed at bind time
 * to the SuggestionAdapter's itemActionListener, the one set by setSuggestionSubmitListener.
 */
package search2;

import android.view.View;

import app.loader.Checks;
import kotlin.jvm.internal.Lambda;

import app.suggest.SuggestionItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SuggestionClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SuggestionAdapter adapter;
    public final int position;
    public final SuggestionItem item;

    @Override
    public Unit invoke(Object clickedView) {
        // Non-View arguments fail the cast, and null fails the check.
        Checks.checkParameter((View) clickedView, "it");

        // Read at click time, so a listener set after binding is used; a null listener makes the
        // click a no-op.
        Function2 it = adapter.itemActionListener;
        if (it != null) {
            it.invoke(position, item);
        }
        return Unit.INSTANCE;
    }

    public SuggestionClickHandler(SuggestionAdapter adapter, int position, SuggestionItem item) {
        // 1 is the arity passed to the Kotlin Lambda base.
        super(1);
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }
}
