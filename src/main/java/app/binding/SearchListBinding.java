/*
 * Typed holder for a search list screen: a search field, a RecyclerView, two text views and a
 * divider. Around them sit top and bottom frames, three image views, a square image view and an
 * extra image view. Its fields and constructor match RecyclerListBinding in type and order. The
 * constructor only assigns the views it receives, and getRoot returns the outer frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldetro.eto.mixidownloader.widgets.FairyExtendedEditText;
import com.veldetro.eto.mixidownloader.widgets.fairysquareview.SquareHorizontalImageView;

public final class SearchListBinding implements ViewBinding {
    @NonNull public final FrameLayout rootFrame;
    @NonNull public final FairyExtendedEditText editSearch;
    @NonNull public final FrameLayout frameTop;
    @NonNull public final FrameLayout frameBottom;
    @NonNull public final AppCompatImageView imgOne;
    @NonNull public final AppCompatImageView imgTwo;
    @NonNull public final AppCompatImageView imgThree;
    @NonNull public final SquareHorizontalImageView imgSquare;
    /**
     * imgExtra is kept apart from the numbered image fields, although it has the same type.
     */
    @NonNull public final AppCompatImageView imgExtra;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView tvFirst;
    @NonNull public final TextView tvSecond;
    @NonNull public final View divider;

    /**
     * searchLayout and bottomLayout are both ConstraintLayout, and the four image arguments share
     * a type, so the order in which the caller passes them decides which view each field holds.
     */
    public SearchListBinding(@NonNull FrameLayout rootFrame, @NonNull LinearLayoutCompat topLayout, @NonNull ConstraintLayout searchLayout, @NonNull FairyExtendedEditText editSearch, @NonNull FrameLayout frameTop, @NonNull FrameLayout frameBottom, @NonNull AppCompatImageView imgOne, @NonNull AppCompatImageView imgTwo, @NonNull AppCompatImageView imgThree, @NonNull SquareHorizontalImageView imgSquare, @NonNull AppCompatImageView imgExtra, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout bottomLayout, @NonNull TextView tvFirst, @NonNull TextView tvSecond, @NonNull View divider) {
        this.rootFrame = rootFrame;
        this.editSearch = editSearch;
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.imgOne = imgOne;
        this.imgTwo = imgTwo;
        this.imgThree = imgThree;
        this.imgSquare = imgSquare;
        this.imgExtra = imgExtra;
        this.recyclerView = recyclerView;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Attaching this frame brings in the search field, the list and the frames together.
        return rootFrame;
    }
}
