/*
 * Builds one holder layout for item rows and lets BaseRecyclerAdapter create every other view
 * type. Each bind picks the create entry or a normal row by playlist id, and wires click listeners
 * that reach the adapter's callback fields. The owner sets those public callback fields, while
 * showMore is fixed at construction.
 */
package app.playlistdialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetro.eto.mixidownloader.R;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.binding.ImageTextRowBinding;
import app.common.ViewExtensionKt;
import app.playlist2.Playlist;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Playlist rows. The row of the placeholder playlist (id CREATE_PLAYLIST_ID) is the "create
 * playlist" entry and calls closeClick; any other row calls onItemClick and onItemSelected, and its
 * more icon, shown when showMore is set, calls moreListener.
 */
public final class PlaylistAdapter extends BaseRecyclerAdapter {
    public static final int CREATE_PLAYLIST_ID = -10;

    public final boolean showMore;

    public Function1<? super Playlist, Unit> onItemClick;

    public Function2<? super Integer, ? super Playlist, Unit> onItemSelected;

    public Function3<? super View, ? super Integer, ? super Playlist, Unit> moreListener;

    public Function0<Unit> closeClick;

    public PlaylistAdapter(boolean showMore) {
        this.showMore = showMore;
    }

    // Bit 1 of mask takes the default for showMore (false).
    public PlaylistAdapter(boolean showMore, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 gives false whatever showMore says; mask 0 keeps the passed value.
        this((mask & 1) != 0 ? false : showMore);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Only TYPE_ITEM uses the playlist row; every other type gets the base adapter's default
        // holder.
        if (viewType != TYPE_ITEM) {
            return createDefaultViewHolder(parent);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fairy_adt_playlist, parent, false);
        // id always names the view being looked up, so when one is missing the exception names
        // that view's resource. The lookups run in the order more, thumbnail, title and stop at
        // the first gap.
        int id = R.id.ivMore;
        AppCompatImageView ivMore = ViewBindings.findChildViewById(view, R.id.ivMore);
        if (ivMore != null) {
            id = R.id.ivThumbnail;
            RoundedImageView ivThumbnail = ViewBindings.findChildViewById(view, R.id.ivThumbnail);
            if (ivThumbnail != null) {
                id = R.id.tvTitle;
                TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);
                if (tvTitle != null) {
                    // The layout's root must be a LinearLayoutCompat, or this cast throws
                    // ClassCastException.
                    return new PlaylistViewHolder(new ImageTextRowBinding((LinearLayoutCompat) view, ivMore, ivThumbnail, tvTitle));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final class PlaylistViewHolder extends BaseViewHolder {
        public final ImageTextRowBinding binding;

        public PlaylistViewHolder(ImageTextRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position, Object data) {
            Playlist playlist = (Playlist) data;
            // The cast runs first, so data that is not a Playlist throws ClassCastException, and
            // null data throws from the check.
            Intrinsics.checkNotNullParameter(playlist, "data");
            if (playlist.playlistId == CREATE_PLAYLIST_ID) {
                binding.titleText.setText(R.string.fairy_create_playlist);
                binding.cover.setImageResource(R.drawable.fairy_ic_add_playlist);
                // Holders are reused, so this branch hides the more icon a real playlist may have
                // shown, whatever showMore is, and returns before the normal wiring.
                ViewExtensionKt.setVisibility(binding.icon, false, View.GONE);
                ViewExtensionKt.setOnClick(binding.getRoot(), new CloseClickForwarder(PlaylistAdapter.this));
                return;
            }
            binding.titleText.setText(playlist.title);
            binding.cover.setImageResource(R.drawable.fairy_ic_playlist_default);
            // Every view the create-entry branch changed is set again here, so a holder reused
            // from that entry shows the default cover, its own title and its own root click.
            ViewExtensionKt.setVisibility(binding.icon, showMore, View.GONE);
            ViewExtensionKt.setOnClick(binding.icon, new MoreButtonClickListener(PlaylistAdapter.this, binding, position, playlist));
            ViewExtensionKt.setOnClick(binding.getRoot(), new ItemSelectClickListener(PlaylistAdapter.this, playlist, position));
        }
    }
}
