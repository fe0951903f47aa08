/*
 * Builds a dialog from a two-text layout and shows it on demand. The constructor looks up the
 * title and open-setting views and throws NullPointerException naming the first one it cannot
 * find. It then sets up an untitled, undimmed window with a transparent background at 80% of the
 * display width. A click on the open-setting text runs the callback stored by show and then
 * dismisses the dialog. Repeated show calls replace the callback but do not reopen a dialog that
 * is already visible.
 */
package app.repository;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.veldetro.eto.mixidownloader.R;

import kotlin.Unit;

import app.binding.TwoTextBinding;
import app.common.ContextExtensionsKt;
import app.common.ViewExtensionKt;
import app.loader.Checks;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Dialog asking the user to open the settings to grant storage permissions
 */

public  final class SettingsDialog {

    public Dialog dialog;
    public TwoTextBinding binding  ;

    public Function0<Unit> onOpenSettings;

    /**
     * Setup attributes for Dialog
     */
    public SettingsDialog(Context context) {
        Checks.checkNotNullParameter(context, "context");
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_request_open_setting_storage_permissions, null, false);
        // id tracks the view currently being looked up, so the error at the end names whichever
        // lookup returned null.
        int id = androidx.media.R.id.title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, androidx.media.R.id.title);
        if(tvTitle != null) {
            id = R.id.tvOpenSetting;
            TextView tvYes = ViewBindings.findChildViewById(rootView, R.id.tvOpenSetting);
            if(tvYes != null) {
                // The layout's root must be a LinearLayoutCompat, or this cast throws
                // ClassCastException.
                final  LinearLayoutCompat mView = (LinearLayoutCompat) rootView;
                 binding = new TwoTextBinding(mView,tvTitle,tvYes);
                Checks.checkNotNullExpressionValue(mView, "mViewBinding.root");
                this.dialog = new Dialog(context);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window backgroundWindow = dialog.getWindow();
                if (backgroundWindow != null) {
                    backgroundWindow.setBackgroundDrawableResource(android.R.color.transparent);
                }
                dialog.setContentView(mView);
                Window layoutWindow = dialog.getWindow();
                if (layoutWindow != null) {
                    // Example: a display width of 1080 gives 864; the float product is truncated,
                    // so 1001 gives 800.
                    layoutWindow.setLayout((int)(ContextExtensionsKt.getDisplayWidth(context) * 0.8f), -2);
                }
                TextView tvOpenSetting = binding.tvValue;
                Checks.checkNotNullExpressionValue(tvOpenSetting, "mViewBinding.tvOpenSetting");
                // Click handler for the open-setting text
                final class OpenSettingsClick extends Lambda implements Function1 {
                    public OpenSettingsClick() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object view) {
                        // Passes the generic Function1 call on to the typed overload and returns
                        // Unit.
                        this.invoke((View) view);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(View it) {
                        Checks.checkNotNullParameter(it, "it");
                        // Reads the field at click time, so the callback from the latest show call
                        // runs; if it is null, the dialog is only dismissed.
                        Function0<Unit> callback = onOpenSettings;
                        if(callback != null) {
                            callback.invoke();
                        }
                        dialog.dismiss();
                    }
                }
                ViewExtensionKt.setOnClick(tvOpenSetting, new OpenSettingsClick());
                // Returning here skips the failure path below, which is reached only when a lookup
                // returned null.
                return;
            }

        }

          String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows the dialog; [onOpenSettings] is called when the open-setting text is clicked
     */
    public final void show( Function0<Unit> onOpenSettings) {
        this.onOpenSettings = onOpenSettings;
        if(!dialog.isShowing()) {
            dialog.show();
        }
    }

}
