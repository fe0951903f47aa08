/*
 * Plain holder for the eight views of one search result row. The constructor stores each view it
 * is given, all marked non-null, and getRoot returns the LinearLayoutCompat root so that a
 * RecyclerView holder can be built on it.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding of a search result row (fairy_adt_search_result_item); ResultAdapter looks the views up.
 */
public final class SearchResultItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final AppCompatImageView ivDownload;
    @NonNull
    public final AppCompatImageView ivMore;
    @NonNull
    public final RoundedImageView ivThumbnail;
    @NonNull
    public final TextView tvDot;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final AppCompatTextView tvOwner;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Several views share a type (two AppCompatImageViews, two TextViews, two AppCompatTextViews),
     * so passing two of them in swapped order still compiles but binds the wrong views; callers
     * must follow this exact order.
     */
    public SearchResultItemBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatImageView ivDownload,
                                   @NonNull AppCompatImageView ivMore, @NonNull RoundedImageView ivThumbnail,
                                   @NonNull TextView tvDot, @NonNull TextView tvDuration,
                                   @NonNull AppCompatTextView tvOwner, @NonNull AppCompatTextView tvTitle) {
        this.root = root;
        this.ivDownload = ivDownload;
        this.ivMore = ivMore;
        this.ivThumbnail = ivThumbnail;
        this.tvDot = tvDot;
        this.tvDuration = tvDuration;
        this.tvOwner = tvOwner;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root stored by the constructor, the same object on every call.
        return root;
    }
}
