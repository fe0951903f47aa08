/*
 * Holds the outer linear layout and one value text view, and returns that layout as the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    @NonNull public final LinearLayoutCompat rootLayout;
    @NonNull public final TextView tvValue;

    public TwoTextBinding(@NonNull LinearLayoutCompat linearLayout, @NonNull TextView tvText, @NonNull TextView tvValue) {
        this.rootLayout = linearLayout;
        // tvValue is filled from the third argument, tvValue, and not from tvText.
        this.tvValue = tvValue;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
