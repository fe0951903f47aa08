/*
 * Typed holder for a screen with an editable text field above a RecyclerView, framed by top and
 * bottom FrameLayouts. The screen also holds three image views and a square image view. The
 * constructor only assigns references that the caller has already found. getRoot returns the outer
 * frame, so the binding keeps no state of its own beyond these views.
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

public final class RecyclerEditBinding implements ViewBinding {
    @NonNull public final FrameLayout rootFrame;
    @NonNull public final FairyExtendedEditText editText;
    @NonNull public final FrameLayout frameTop;
    @NonNull public final FrameLayout frameBottom;
    @NonNull public final AppCompatImageView imgOne;
    @NonNull public final AppCompatImageView imgTwo;
    @NonNull public final AppCompatImageView imgThree;
    /**
     * Set from the constructor's squareImage argument.
     */
    @NonNull public final SquareHorizontalImageView imgSquare;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView tvTitle;

    /**
     * imgOne, imgTwo and imgThree are filled by position from three arguments of the same type, so
     * the order of those arguments alone decides which image lands in each field.
     */
    public RecyclerEditBinding(@NonNull FrameLayout rootFrame, @NonNull LinearLayoutCompat toolbarLayout, @NonNull ConstraintLayout inputLayout, @NonNull FairyExtendedEditText editText, @NonNull FrameLayout frameTop, @NonNull FrameLayout frameBottom, @NonNull AppCompatImageView imgOne, @NonNull AppCompatImageView imgTwo, @NonNull AppCompatImageView imgThree, @NonNull SquareHorizontalImageView squareImage, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
        this.rootFrame = rootFrame;
        this.editText = editText;
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.imgOne = imgOne;
        this.imgTwo = imgTwo;
        this.imgThree = imgThree;
        this.imgSquare = squareImage;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Attaching this frame brings in the edit field, the list and the frames together.
        return rootFrame;
    }
}
