/*
 * Builds a confirm/cancel alert from the dialog_simple layout, binds its title, content, OK and
 * cancel text views, and sends each button tap to an optional callback. Callers construct it, then
 * call setup, either directly or through setupDefault, which nulls arguments by bit mask. setup
 * stores the callbacks, fills the texts and shows the dialog. The two callback fields and
 * dismissOnClick are read at tap time, so changing them after setup changes what the next tap
 * does.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.veldetro.eto.mixidownloader.R;

import app.binding.SimpleDialogBinding;
import app.common.ViewExtensionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CommonDialog extends AlertDialog {

    /**
     * May be null, in which case a cancel tap only dismisses, and only when dismissOnClick is set.
     */
    public Function0<Unit> cancelCallback;
    public Function0<Unit> confirmCallback;
    /**
     * Checked on every tap rather than once at construction, so reassigning it later affects later
     * taps.
     */
    public boolean dismissOnClick;
    /**
     * Holds the four text views found in the constructor; setup writes texts and visibility
     * through it.
     */
    public final SimpleDialogBinding binding;

    public CommonDialog(Context context, boolean dismissOnClick) {
        super(context);
        this.dismissOnClick = dismissOnClick;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null, false);
        // missingId is set before each lookup, so if a required child is absent the exception
        // below names exactly the first one not found.
        int missingId = R.id.tvCancel;
        TextView tvCancel = ViewBindings.findChildViewById(view, R.id.tvCancel);
        if (tvCancel != null) {
            missingId = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(view, R.id.tvContent);
            if (tvContent != null) {
                missingId = R.id.tvOk;
                TextView tvOk = ViewBindings.findChildViewById(view, R.id.tvOk);
                if (tvOk != null) {
                    missingId = R.id.tvTitle;
                    TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);
                    if (tvTitle != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        this.binding = new SimpleDialogBinding(root, tvCancel, tvContent, tvOk, tvTitle);

                        setView(root);
                        // A back press can close the dialog without either callback running.
                        setCancelable(true);

                        ViewExtensionKt.setOnClick(tvCancel, it -> {
                            // Dismiss comes before the callback, so anything the callback opens
                            // appears after this dialog has begun closing.
                            if (this.dismissOnClick) dismiss();
                            if (cancelCallback != null) cancelCallback.invoke();
                            return Unit.INSTANCE;
                        });

                        ViewExtensionKt.setOnClick(tvOk, it -> {
                            if (this.dismissOnClick) dismiss();
                            if (confirmCallback != null) confirmCallback.invoke();
                            return Unit.INSTANCE;
                        });
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a layout without tvOk leaves
        // missingId at R.id.tvOk, and that resource name goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Áp dụng giá trị mặc định (null) cho các text và callback hủy theo mask
    public static void setupDefault(CommonDialog dialog, Function0<Unit> onConfirm,
                                    Function0<Unit> onCancel,
                                    String title, String message,
                                    String cancelText, String confirmText, int mask) {
        // Each set bit nulls one argument: 2 for onCancel, 4 for title, 8 for message, 0x10 for
        // cancelText and 0x20 for confirmText. onConfirm is never replaced and bit 1 has no
        // effect. Example: mask 0x12 passes a null onCancel and a null cancelText, so setup hides
        // the cancel view and keeps no cancel callback.
        dialog.setup(onConfirm, (mask & 2) != 0 ? null : onCancel,
                (mask & 4) != 0 ? null : title,
                (mask & 8) != 0 ? null : message,
                (mask & 0x10) != 0 ? null : cancelText,
                (mask & 0x20) != 0 ? null : confirmText);
    }

    // Hàm Setup linh hoạt nhận Text tùy ý
    public final void setup(Function0<Unit> confirmCallback, Function0<Unit> cancelCallback,
                      String title, String message, String cancelText, String confirmText) {
        this.confirmCallback = confirmCallback;
        this.cancelCallback = cancelCallback;

        // A null text leaves whatever the view already shows, so a second setup call with null
        // keeps the earlier title.
        if (title != null) binding.tvTitle.setText(title);
        if (message != null) {
            binding.tvContent.setText(message);
            // Nothing in this class hides tvContent again, so once a message has been shown it
            // stays visible on later setup calls, even when they pass null.
            ViewExtensionKt.setVisibility(binding.tvContent, true, View.GONE);
        }

        if (confirmText != null) binding.tvOk.setText(confirmText);
        if (cancelText != null) binding.tvCancel.setText(cancelText);
        // Unlike the other texts, cancel visibility is recomputed on every call from cancelText !=
        // null, with View.GONE passed as the hidden state.
        ViewExtensionKt.setVisibility(binding.tvCancel, cancelText != null, View.GONE);

        // Showing is part of setup, so callers need no separate show() call.
        show();
    }

    public CommonDialog(Context context, boolean dismissOnClick, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask forces dismissOnClick to true whatever value is passed; the other bits and
        // the marker are ignored. Example: mask 2 with false still yields a dialog that closes on
        // either tap.
        this(context, (mask & 2) != 0 ? true : dismissOnClick);
    }
}
