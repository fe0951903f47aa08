package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldetro.eto.mixidownloader.widgets.FairyExtendedEditText;
import com.veldetro.eto.mixidownloader.widgets.fairysquareview.SquareHorizontalImageView;

/**
 * Binding for the search screen: input field, three icon buttons, an image, two lists and two
 * texts.
 */
public final class SearchBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final FairyExtendedEditText searchInput;

    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final FrameLayout frameTwo;

    @NonNull
    public final FrameLayout frameThree;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final SquareHorizontalImageView image;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final RecyclerView listOne;

    @NonNull
    public final RecyclerView listTwo;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    /**
     * cardSearch is taken but not stored; card is the only CardView kept. listOne and listTwo
     * share a type, so their argument order decides which RecyclerView each field points to.
     */
    public SearchBinding(
            @NonNull FrameLayout rootView,
            @NonNull ConstraintLayout cardSearch,
            @NonNull CardView card,
            @NonNull FairyExtendedEditText searchInput,
            @NonNull FrameLayout frameOne,
            @NonNull FrameLayout frameTwo,
            @NonNull FrameLayout frameThree,
            @NonNull AppCompatImageView iconOne,
            @NonNull AppCompatImageView iconTwo,
            @NonNull AppCompatImageView iconThree,
            @NonNull SquareHorizontalImageView image,
            @NonNull LinearLayoutCompat container,
            @NonNull RecyclerView listOne,
            @NonNull RecyclerView listTwo,
            @NonNull TextView textOne,
            @NonNull TextView textTwo) {
        this.rootView = rootView;
        this.card = card;
        // searchInput keeps its own edit-text type, so methods of that widget can be called
        // without a cast.
        this.searchInput = searchInput;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.image = image;
        this.container = container;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    /**
     * Returns the outer FrameLayout that holds the whole search screen.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
