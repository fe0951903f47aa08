/*
 * Closes AlarmSettingDialogFragment without changing any timer setting. It is the handler for the
 * sheet's cancel text.
 */
package app.dialog;

import kotlin.Unit;
import android.view.View;

import kotlin.jvm.internal.Lambda;
import app.loader.Checks;

public final class DismissClickListener extends Lambda implements kotlin.jvm.functions.Function1 {
    public final AlarmSettingDialogFragment fragment;

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Checks.checkNotNullParameter(view, "it");
        // dismissAllowingStateLoss also works after the host has saved its state.
        this.fragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }

    public DismissClickListener(AlarmSettingDialogFragment alarmSettingDialogFragment) {
        super(1);
        this.fragment = alarmSettingDialogFragment;
    }
}
