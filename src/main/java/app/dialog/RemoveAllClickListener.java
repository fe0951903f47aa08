/*
 * Runs the onRemoveAll callback of NowPlayingOptionDialogFragment, then closes that sheet. It is
 * attached to the remove-all row as a Kotlin Function1.
 */
package app.dialog;

import kotlin.Unit;
import android.view.View;

import kotlin.jvm.internal.Lambda;
import app.loader.Checks;

public final class RemoveAllClickListener extends Lambda implements kotlin.jvm.functions.Function1 {
    public final NowPlayingOptionDialogFragment fragment;

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Checks.checkNotNullParameter(view, "it");
        kotlin.jvm.functions.Function0<Unit> function0 = this.fragment.onRemoveAll;
        // If the caller left onRemoveAll unset, the click only closes the sheet.
        if (function0 != null) {
            function0.invoke();
        }
        this.fragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }

    public RemoveAllClickListener(NowPlayingOptionDialogFragment nowPlayingOptionDialogFragment) {
        super(1);
        this.fragment = nowPlayingOptionDialogFragment;
    }
}
