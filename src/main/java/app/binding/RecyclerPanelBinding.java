/*
 * Typed holder for a screen that combines an edit field, a RecyclerView and a ConstraintLayout
 * panel. The screen also has three text views, four numbered image views, an extra image view and
 * a square image view, framed top and bottom. The constructor receives views that are already
 * found and assigns them, and getRoot returns the outer frame. Nothing here inflates, looks up or
 * changes a view.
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

public final class RecyclerPanelBinding implements ViewBinding {
    @NonNull public final FrameLayout rootFrame;
    @NonNull public final FairyExtendedEditText editText;
    @NonNull public final FrameLayout frameTop;
    @NonNull public final FrameLayout frameBottom;
    @NonNull public final AppCompatImageView imgOne;
    @NonNull public final AppCompatImageView imgTwo;
    @NonNull public final AppCompatImageView imgThree;
    /**
     * imgFour belongs to the same numbered series as imgOne to imgThree, while imgExtra is a
     * separate field.
     */
    @NonNull public final AppCompatImageView imgFour;
    @NonNull public final SquareHorizontalImageView imgSquare;
    @NonNull public final AppCompatImageView imgExtra;
    @NonNull public final RecyclerView recyclerView;
    /**
     * Filled from the panelLayout argument.
     */
    @NonNull public final ConstraintLayout layoutPanel;
    @NonNull public final TextView tvFirst;
    @NonNull public final TextView tvSecond;
    @NonNull public final TextView tvThird;

    /**
     * Five AppCompatImageView arguments and three TextView arguments are bound by position, so
     * imgOne to imgFour, imgExtra and tvFirst to tvThird depend entirely on argument order.
     */
    public RecyclerPanelBinding(@NonNull FrameLayout rootFrame, @NonNull LinearLayoutCompat toolbarLayout, @NonNull ConstraintLayout inputLayout, @NonNull FairyExtendedEditText editText, @NonNull FrameLayout frameTop, @NonNull FrameLayout frameBottom, @NonNull AppCompatImageView imgOne, @NonNull AppCompatImageView imgTwo, @NonNull AppCompatImageView imgThree, @NonNull AppCompatImageView imgFour, @NonNull SquareHorizontalImageView squareImage, @NonNull AppCompatImageView imgExtra, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout panelLayout, @NonNull TextView tvFirst, @NonNull TextView tvSecond, @NonNull TextView tvThird) {
        this.rootFrame = rootFrame;
        this.editText = editText;
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.imgOne = imgOne;
        this.imgTwo = imgTwo;
        this.imgThree = imgThree;
        this.imgFour = imgFour;
        // The field is named imgSquare but comes from the squareImage argument.
        this.imgSquare = squareImage;
        this.imgExtra = imgExtra;
        this.recyclerView = recyclerView;
        this.layoutPanel = panelLayout;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Attaching this frame brings in the list, the panel and the edit field together.
        return rootFrame;
    }
}
