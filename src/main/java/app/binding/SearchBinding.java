/*
 * Binds the search screen. The static inflate inflates fairy_at_search with no parent and resolves
 * fifteen ids below the FrameLayout root, stopping at the first missing one. It then casts each
 * result by position into the constructor, which fills the public final fields that callers use
 * for the input, the lists and the other views.
 */
package app.binding;

import android.view.LayoutInflater;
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
import androidx.viewbinding.ViewBindings;

import com.veldetro.eto.mixidownloader.R;

import com.veldetro.eto.mixidownloader.widgets.FairyExtendedEditText;
import com.veldetro.eto.mixidownloader.widgets.fairysquareview.SquareHorizontalImageView;

public final class SearchBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Filled from R.id.cardSuggestion at index 1.
     */
    @NonNull
    public final CardView card;

    /**
     * Filled from R.id.edtSearch at index 2.
     */
    @NonNull
    public final FairyExtendedEditText searchInput;

    /**
     * frameOne, frameTwo and frameThree come from R.id.frameAds, frameMrec and framePlayer, at
     * indexes 3 to 5.
     */
    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final FrameLayout frameTwo;

    @NonNull
    public final FrameLayout frameThree;

    /**
     * iconOne to iconThree come from R.id.ivBack, ivBackground and ivBackgroundForeground, at
     * indexes 6 to 8.
     */
    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatImageView iconThree;

    /**
     * Filled from R.id.ivClear at index 9 and typed as SquareHorizontalImageView.
     */
    @NonNull
    public final SquareHorizontalImageView image;

    /**
     * Filled from R.id.lnError at index 10.
     */
    @NonNull
    public final LinearLayoutCompat container;

    /**
     * listOne is R.id.rcvSearch and listTwo is R.id.rcvSuggestion, at indexes 11 and 12.
     */
    @NonNull
    public final RecyclerView listOne;

    @NonNull
    public final RecyclerView listTwo;

    /**
     * textOne is R.id.tvError and textTwo is R.id.tvRetry, the last two ids.
     */
    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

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

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Inflates fairy_at_search; a missing view is reported by its resource name. */
    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root unattached and without layout
        // params from a parent.
        View root = inflater.inflate(R.layout.fairy_at_search, null, false);
        // Order must match the casts below: views[i] feeds the constructor argument i places after
        // rootView; for example views[2] is edtSearch, cast to FairyExtendedEditText for
        // searchInput.
        int[] ids = {R.id.cardSearch, R.id.cardSuggestion, R.id.edtSearch, R.id.frameAds, R.id.frameMrec, R.id.framePlayer,
                R.id.ivBack, R.id.ivBackground, R.id.ivBackgroundForeground, R.id.ivClear, R.id.lnError, R.id.rcvSearch,
                R.id.rcvSuggestion, R.id.tvError, R.id.tvRetry};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // There is no fallback to the root's own id here, so each of these ids must belong to
            // a descendant of root.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // Stops at the first missing id, and the message carries its full resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // A root that is not a FrameLayout, or a view of another type, throws ClassCastException
        // here once every id has been found.
        return new SearchBinding((FrameLayout) root, (ConstraintLayout) views[0], (CardView) views[1],
                (FairyExtendedEditText) views[2], (FrameLayout) views[3], (FrameLayout) views[4], (FrameLayout) views[5],
                (AppCompatImageView) views[6], (AppCompatImageView) views[7], (AppCompatImageView) views[8],
                (SquareHorizontalImageView) views[9], (LinearLayoutCompat) views[10], (RecyclerView) views[11],
                (RecyclerView) views[12], (TextView) views[13], (TextView) views[14]);
    }
}
