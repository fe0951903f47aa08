package app.dialog;

import android.view.View;

import collections.Lambda;
import app.loader.Checks;

/**
 * Click handler that only closes the alarm dialog. It saves nothing and changes no preference.
 */
public final class DismissClickListener extends Lambda implements functions.Function1 {
    public final AlarmSettingDialogFragment fragment;

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Checks.checkNotNullParameter(view, "it");
        this.fragment.dismissAllowingStateLoss();
        return core.Unit.INSTANCE;
    }

    public DismissClickListener(AlarmSettingDialogFragment alarmSettingDialogFragment) {
        super(1);
        this.fragment = alarmSettingDialogFragment;
    }
}
