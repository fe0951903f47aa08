/*
 * Blocking loading dialog: it inflates dialog_progress, checks that the tvBody child exists, and
 * sets the layout as the content of a non-cancelable alert that the caller must dismiss.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.veldetro.eto.mixidownloader.R;

/**
 * Dialog hiển thị loading/progress đơn giản
 * Sử dụng layout dialog_progress với LinearLayoutCompat
 */
public final class ProgressDialog extends AlertDialog {

    public ProgressDialog(Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null, false);
        // Only tvBody is checked; if it is absent, construction throws with the resource name
        // instead of failing later.
        if (ViewBindings.findChildViewById(view, R.id.tvBody) == null) {
            String resourceName = view.getResources().getResourceName(R.id.tvBody);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayoutCompat root = (LinearLayoutCompat) view;

        setView(root);
        // Back presses and outside taps do not close it, so only code that calls dismiss can
        // remove it.
        setCancelable(false);
    }
}
