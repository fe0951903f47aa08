/*
 * Groups a frame-layout card with its icon, its SquareRoundImageView and a linear container, all
 * fixed at construction, and returns the frame as the ViewBinding root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.veldetro.eto.mixidownloader.widgets.fairysquareview.SquareRoundImageView;

public final class ImageCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final SquareRoundImageView image;

    @NonNull
    public final LinearLayoutCompat container;

    /**
     * Each argument goes straight into the field of the same name, so the binding holds exactly
     * the views the caller passed in, with no lookup or check.
     */
    public ImageCardBinding(
            @NonNull FrameLayout rootView,
            @NonNull AppCompatImageView icon,
            @NonNull SquareRoundImageView image,
            @NonNull LinearLayoutCompat container) {
        this.rootView = rootView;
        this.icon = icon;
        this.image = image;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
