/*
 * Holds three linear layouts from one bar layout and returns the left one as the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ThreeBarLayoutBinding implements ViewBinding {
    @NonNull public final LinearLayoutCompat barLeft;
    @NonNull public final LinearLayoutCompat barMiddle;
    @NonNull public final LinearLayoutCompat barRight;

    public ThreeBarLayoutBinding(@NonNull LinearLayoutCompat left, @NonNull LinearLayoutCompat middle, @NonNull LinearLayoutCompat right, @NonNull TextView labelId) {
        this.barLeft = left;
        this.barMiddle = middle;
        this.barRight = right;
    }

    @NonNull
    @Override
    public View getRoot() {
        // barLeft serves as the root, so attaching the binding's root attaches only what lies
        // inside barLeft.
        return barLeft;
    }
}
