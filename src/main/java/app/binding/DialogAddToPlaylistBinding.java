/*
 * Gives dialog code non-null handles on the add-to-playlist views, fixed at construction.
 */
package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of dialog_add_to_playlist: a close icon, the playlist list and a title under a
 * LinearLayoutCompat root.
 */
public final class DialogAddToPlaylistBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RecyclerView rcvPlayList;

    @NonNull
    public final TextView tvTitle;

    public DialogAddToPlaylistBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivClose,
                                      @NonNull RecyclerView rcvPlayList, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rcvPlayList = rcvPlayList;
        this.tvTitle = tvTitle;
    }

    /**
     * The return type is narrowed to LinearLayoutCompat, so callers get the root's own type
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
