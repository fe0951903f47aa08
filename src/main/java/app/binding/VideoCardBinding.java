/*
 * Keeps the views of a video card with a RelativeLayout root, set once by the constructor: two
 * icons, a thumbnail, title, author and duration texts, and a pin view.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class VideoCardBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView leadingIcon;

    @NonNull
    public final AppCompatImageView trailingIcon;

    @NonNull
    public final RoundedImageView thumbnail;

    /**
     * titleText, authorText and durationText are all TextView, so their order at the call site
     * decides which text lands in which field.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView durationText;

    /**
     * Typed as plain View and kept under the same name as its argument.
     */
    @NonNull
    public final View pinCenter;

    /**
     * The leading argument is stored as leadingIcon.
     */
    public VideoCardBinding(
            @NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView leading,
            @NonNull AppCompatImageView trailingIcon,
            @NonNull RoundedImageView thumbnail,
            @NonNull TextView titleText,
            @NonNull TextView rawText,
            @NonNull TextView authorText,
            @NonNull TextView durationText,
            @NonNull View pinCenter) {
        this.rootView = rootView;
        this.leadingIcon = leading;
        this.trailingIcon = trailingIcon;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.authorText = authorText;
        this.durationText = durationText;
        this.pinCenter = pinCenter;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
