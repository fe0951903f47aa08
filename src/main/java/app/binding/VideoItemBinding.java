/*
 * Keeps the views of a video item in fields assigned once in the constructor, and getRoot returns
 * its RelativeLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class VideoItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * iconOne and iconTwo are the second and third constructor arguments, in that order.
     */
    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final RoundedImageView thumbnail;

    /**
     * The constructor takes four TextView parameters in a row, so the call site must keep their
     * declared order for each text to land in its field.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView durationText;

    /**
     * A plain View, stored from the last constructor argument.
     */
    @NonNull
    public final View pinCenter;

    public VideoItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView iconOne,
            @NonNull AppCompatImageView iconTwo,
            @NonNull RoundedImageView thumbnail,
            @NonNull TextView titleText,
            @NonNull TextView extraText,
            @NonNull TextView authorText,
            @NonNull TextView durationText,
            @NonNull View pinCenter) {
        this.rootView = rootView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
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
