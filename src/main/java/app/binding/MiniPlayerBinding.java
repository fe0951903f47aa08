/*
 * Builds the mini player's binding through inflate. inflate inflates layout_mini_player detached,
 * adds it to the parent only when asked, and looks up nine child views by id. It passes them in
 * order to the constructor, which only stores them. If any id is not found, it stops with an
 * exception that names that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldetro.eto.mixidownloader.R;

/**
 * Binds the mini player shown under the main pages (layout_mini_player).
 */
public final class MiniPlayerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imgCover;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvArtist;
    @NonNull
    public final AppCompatImageView imgPlay;
    @NonNull
    public final AppCompatImageView imgShuffle;
    @NonNull
    public final AppCompatImageView imgQueue;
    @NonNull
    public final AppCompatImageView imgClose;
    @NonNull
    public final ProgressBar progressLoading;
    @NonNull
    public final SeekBar seekBar;

    public MiniPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCover,
                             @NonNull TextView tvTitle, @NonNull TextView tvArtist,
                             @NonNull AppCompatImageView imgPlay, @NonNull AppCompatImageView imgShuffle,
                             @NonNull AppCompatImageView imgQueue, @NonNull AppCompatImageView imgClose,
                             @NonNull ProgressBar progressLoading, @NonNull SeekBar seekBar) {
        this.rootView = rootView;
        this.imgCover = imgCover;
        this.tvTitle = tvTitle;
        this.tvArtist = tvArtist;
        this.imgPlay = imgPlay;
        this.imgShuffle = imgShuffle;
        this.imgQueue = imgQueue;
        this.imgClose = imgClose;
        this.progressLoading = progressLoading;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MiniPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the binding's root is the mini player layout itself even when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_mini_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each position in ids matches a constructor argument and its cast below; views[7] is
        // progressLoading, cast to ProgressBar. Reordering ids without the casts throws
        // ClassCastException.
        int[] ids = {R.id.imgCover, R.id.tvTitle, R.id.tvArtist, R.id.imgPlay, R.id.imgShuffle, R.id.imgQueue,
                R.id.imgClose, R.id.progressLoading, R.id.seekBar};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Searches only the views below the mini player root, not the parent.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // The message gives the full resource name of the missing id, which ends in
                // id/seekBar for the seek bar.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The root cast requires layout_mini_player's root to be a ConstraintLayout.
        return new MiniPlayerBinding((ConstraintLayout) root, (ImageView) views[0], (TextView) views[1],
                (TextView) views[2], (AppCompatImageView) views[3], (AppCompatImageView) views[4],
                (AppCompatImageView) views[5], (AppCompatImageView) views[6], (ProgressBar) views[7],
                (SeekBar) views[8]);
    }
}
