/*
 * Holds the two views of the show-more row, passed in ready-made through the constructor; getRoot
 * returns the RelativeLayout so the row can be used wherever a ViewBinding root is expected.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the "show more" row of the song list (fairy_adt_show_more_song_item).
 */
public final class ShowMoreItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView showMoreText;

    public ShowMoreItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView showMoreText) {
        this.rootView = rootView;
        this.showMoreText = showMoreText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
