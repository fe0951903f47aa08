/*
 * Click handler for the rate dialog's buttons. It cancels and dismisses the given dialog, then
 * runs the given callback. For action 0 it first writes false through
 * PlayerPreferences.setAutoShowRate.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences;

import kotlin.jvm.functions.Function0;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public final Function0 callback;

    public DialogButtonListener(Dialog dialog, Function0 function0, int action) {
        this.action = action;
        this.dialog = dialog;
        this.callback = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Dialog dialog = this.dialog;
                Function0 function0 = this.callback;
                // Written before the dialog closes and before the callback runs, so the write
                // happens even if the callback throws.
                PlayerPreferences.INSTANCE.setAutoShowRate(false);
                dialog.cancel();
                dialog.dismiss();
                function0.invoke();
                return;
            // Every action other than 0 lands here and leaves the preference untouched.
            default:
                Dialog dialog2 = this.dialog;
                Function0 function02 = this.callback;
                dialog2.cancel();
                dialog2.dismiss();
                function02.invoke();
                return;
        }
    }
}
