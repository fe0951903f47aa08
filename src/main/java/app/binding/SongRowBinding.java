/*
 * Holds a song row's views in public final fields set once in the constructor: a RoundedImageView
 * thumbnail, ten linear rows, three labels and a divider. getRoot returns the linear-layout root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class SongRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final RoundedImageView thumbnail;

    /**
     * rowOne to rowTen share one type, so the compiler cannot catch a swapped argument; they are
     * the third to twelfth constructor arguments, mapped strictly by position.
     */
    @NonNull
    public final LinearLayoutCompat rowOne;

    @NonNull
    public final LinearLayoutCompat rowTwo;

    @NonNull
    public final LinearLayoutCompat rowThree;

    @NonNull
    public final LinearLayoutCompat rowFour;

    @NonNull
    public final LinearLayoutCompat rowFive;

    @NonNull
    public final LinearLayoutCompat rowSix;

    @NonNull
    public final LinearLayoutCompat rowSeven;

    @NonNull
    public final LinearLayoutCompat rowEight;

    @NonNull
    public final LinearLayoutCompat rowNine;

    @NonNull
    public final LinearLayoutCompat rowTen;

    /**
     * labelOne to labelThree are likewise positional: they are the thirteenth to fifteenth
     * arguments.
     */
    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    /**
     * Typed as plain View, so only generic View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    public SongRowBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull RoundedImageView thumbnail,
            @NonNull LinearLayoutCompat rowOne,
            @NonNull LinearLayoutCompat rowTwo,
            @NonNull LinearLayoutCompat rowThree,
            @NonNull LinearLayoutCompat rowFour,
            @NonNull LinearLayoutCompat rowFive,
            @NonNull LinearLayoutCompat rowSix,
            @NonNull LinearLayoutCompat rowSeven,
            @NonNull LinearLayoutCompat rowEight,
            @NonNull LinearLayoutCompat rowNine,
            @NonNull LinearLayoutCompat rowTen,
            @NonNull TextView labelOne,
            @NonNull TextView labelTwo,
            @NonNull TextView labelThree,
            @NonNull View divider) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.rowNine = rowNine;
        this.rowTen = rowTen;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
