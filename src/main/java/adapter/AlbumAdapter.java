/*
 * Turns a list of Album items into grid rows. onCreateViewHolder builds an AlbumViewHolder for
 * TYPE_ITEM rows and hands every other type to the base adapter's spinner holder. bind fills the
 * cover, name and artist, then wires the row and its more icon to the two callbacks. The lambdas
 * read clickAction and optionAction when a tap happens, not when the row binds, so a screen may
 * set them after the list is shown.
 */
package adapter;

import android.content.ContentUris;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.veldetro.eto.mixidownloader.R;

import album.Album;
import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.common.ViewExtensionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Album grid: cover (the album art of MediaStore), album name and artist. A tap calls clickAction,
 * the more icon optionAction.
 */
public final class AlbumAdapter extends BaseRecyclerAdapter {
    /**
     * Receives the tapped row's position and album; while it is null, taps on the row do nothing.
     */
    public Function2<? super Integer, ? super Album, Unit> clickAction;

    /**
     * Receives the tapped more icon, then position and album; while it is null, the icon does
     * nothing.
     */
    public Function3<? super View, ? super Integer, ? super Album, Unit> optionAction;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The base adapter gives a null item TYPE_LOADING, so any type but TYPE_ITEM gets the
        // spinner row.
        if (viewType != TYPE_ITEM) {
            return createDefaultViewHolder(parent);
        }
        return new AlbumViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fairy_adt_album, parent, false));
    }

    public final class AlbumViewHolder extends BaseViewHolder {
        public final RoundedImageView ivThumbnail;
        public final TextView tvTitle;
        public final TextView tvSubtitle;
        public final AppCompatImageView ivMore;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            this.ivThumbnail = itemView.findViewById(R.id.ivThumbnail);
            this.tvTitle = itemView.findViewById(R.id.tvTitle);
            this.tvSubtitle = itemView.findViewById(R.id.tvSubtitle);
            this.ivMore = itemView.findViewById(R.id.ivMore);
        }

        @Override
        public void bind(int position, Object data) {
            Album album = (Album) data;
            Intrinsics.checkNotNullParameter(album, "data");
            tvTitle.setText(album.getAlbumName());
            tvSubtitle.setText(album.getArtistName());
            // The album id is appended as the last path segment, so album id 42 gives the albumart
            // URI ending in /42.
            Uri cover = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), album.albumId);
            // ic_album shows while the cover loads and also when it cannot be loaded.
            Glide.with(itemView.getContext()).load(cover).placeholder(R.drawable.ic_album).error(R.drawable.ic_album).into(ivThumbnail);
            // Listeners are replaced on every bind, so a recycled holder reports the position and
            // album it was last bound to.
            ViewExtensionKt.setOnClick(itemView, it -> {
                if (clickAction != null) {
                    clickAction.invoke(position, album);
                }
                return Unit.INSTANCE;
            });
            ViewExtensionKt.setOnClick(ivMore, it -> {
                if (optionAction != null) {
                    optionAction.invoke(it, position, album);
                }
                return Unit.INSTANCE;
            });
        }
    }
}
