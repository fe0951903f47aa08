/*
 * Converts dp to pixels using a view's context, first checking that the context is non-null and
 * labelling any failure with the given expression text.
 */
package app.playlist;

import android.content.Context;
import android.view.View;

import app.common.ContextExtensionsKt;
import app.loader.Checks;

public final class ViewDimens {
    public static float dpToPx(View view, String expression, float dp) {
        Context context = view.getContext();
        Checks.checkNotNullExpressionValue(context, expression);
        return ContextExtensionsKt.dpToPx(context, dp);
    }
}
