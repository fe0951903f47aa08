/*
 * Holds a constraint-layout root with a linear container, a RecyclerView and two text views,
 * renaming constructor arguments into shorter field names.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PlaylistBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final RecyclerView list;

    /**
     * Both text fields are plain TextView, so swapping the last two constructor arguments swaps
     * title and subtitle without a compile error.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Fields take new names: layoutBottomSheetHeader becomes container, recyclerView becomes list,
     * textView becomes titleText and rawText becomes subtitleText.
     */
    public PlaylistBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout header,
            @NonNull LinearLayoutCompat layoutBottomSheetHeader,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView textView,
            @NonNull TextView rawText) {
        this.rootView = rootView;
        this.container = layoutBottomSheetHeader;
        this.list = recyclerView;
        this.titleText = textView;
        this.subtitleText = rawText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
