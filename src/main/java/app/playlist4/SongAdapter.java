/*
 * RecyclerView adapter for a playlist's songs that renders each row, lets the screen react to row
 * and more-button clicks through callbacks, and supports reordering and removal in a sort mode.
 * bind fills a row and attaches ItemClickListener, MoreClickListener and RemoveClickListener, each
 * capturing the row's position at bind time. Removals and moves edit the inherited items list
 * directly and then notify the affected range, so those captured positions are refreshed on
 * rebind. A song whose mediaId is the show-more marker gets its own view type, which
 * onCreateViewHolder leaves to the base class's default holder.
 */
package app.playlist4;

import alarm.DragAdapterCallback;
import alarm.ItemTouchCallback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.binding.SongRowBinding2;
import app.common.ViewExtensionKt;
import app.glide.AudioCoverModel;
import app.loader.Checks;
import app.media2.Song;
import app.common.ContextExtensionsKt;
import app.selection.DelegatingTouchListener;
import app.util.ImageLoader;
import app.util.ViewHolderAction;
import app.util2.FormatUtils;

import com.veldetro.eto.mixidownloader.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class SongAdapter extends BaseRecyclerAdapter implements DragAdapterCallback {
    /**
     * Song rows reuse the base adapter's item type, so any type other than this one falls back to
     * createDefaultViewHolder.
     */
    public static final int typeSong = TYPE_ITEM;
    /**
     * Returned for the show-more entry; onCreateViewHolder has no dedicated layout for it.
     */
    public static final int typeShowMore = 1;

    /** Starts a drag of the holder whose sort handle was touched. */
    public ViewHolderAction imageLoader;
    public Function1<? super Boolean, Unit> onSelectionChanged;
    /**
     * Called by ItemClickListener with the row's bind-time position and song; if left null, row
     * clicks do nothing.
     */
    public Function2<? super Integer, ? super Song, Unit> onItemClick;
    /**
     * Called by MoreClickListener with the more icon view, the position and the song.
     */
    public Function3<? super View, ? super Integer, ? super Song, Unit> onMoreClick;
    /**
     * Read only while binding, so a change shows once rows are rebound. When true, the sort and
     * remove controls are shown and the more button is hidden.
     */
    public boolean sortEnabled;

    public final void setSongs(List<Song> songs) {
        setData(songs);
    }

    /** The rows' songs in their current order (after any drag or removal). */
    public final ArrayList<Song> getSongs() {
        // A copy, so callers can keep or edit it without touching the adapter's rows.
        return new ArrayList<Song>(this.items);
    }

    /**
     * Holder for one song row. It implements the drag callbacks with empty bodies, so selecting or
     * releasing a dragged row changes nothing in the row itself.
     */
    public final class SongViewHolder extends BaseViewHolder implements ItemTouchCallback {
        public final SongRowBinding2 binding;

        public static final int viewType = 0;

        public SongViewHolder(SongRowBinding2 songRowBinding) {
            super(songRowBinding.rootView);
            Checks.checkParameter(SongAdapter.this, "this$0");
            Checks.checkParameter(songRowBinding, "mViewBinding");
            RelativeLayout view = songRowBinding.rootView;
            Checks.checkExpressionValue(view, "mViewBinding.root");
            this.binding = songRowBinding;
        }

        @Override
        public void onItemCleared() {
        }

        @Override
        public void onItemSelected() {
        }

        @Override
        public void bind(int i, Object obj) {
            Song song = (Song) obj;
            Checks.checkParameter(song, "data");
            SongRowBinding2 songRowBinding = binding;
            SongAdapter songAdapter = SongAdapter.this;
            String title = song.getTitle();
            songRowBinding.titleText.setText(title);
            String subtitle = song.getSubtitle();
            songRowBinding.authorText.setText(subtitle);
            songRowBinding.durationText.setText(FormatUtils.formatDuration(song.getDuration()));
            AppCompatImageView appCompatImageView = songRowBinding.sourceIcon;
            String source = song.getSource();
            // Local files show the device icon; remote or missing sources show the online icon
            int resourceId = R.drawable.ic_device;
            if (StringsKt.startsWith(source, "http", false) || StringsKt.isBlank(song.getSource()))
                resourceId = R.drawable.fairy_ic_online;
            appCompatImageView.setImageResource(resourceId);
            // The cover is requested at 50dp converted to pixels, for both width and height.
            int size = (int) ContextExtensionsKt.dpToPx(itemView.getContext(), 50.0f);
            RoundedImageView thumbnail = binding.cover;
            // A non-blank thumbnail URL is loaded directly; otherwise the cover is read from the
            // song's source through AudioCoverModel. Both paths pass the default thumb drawable,
            // and the loadImage callbacks just return Unit.
            if (!StringsKt.isBlank(song.getThumbnail())) {
                ImageLoader.INSTANCE.loadImage(itemView.getContext(), null, thumbnail, song.getThumbnail(), size, size,
                        R.drawable.fairy_ic_thumb_default, true, false, false, (bitmap, local) -> Unit.INSTANCE,
                        (bitmap, local, url) -> Unit.INSTANCE, false, R.drawable.fairy_ic_thumb_default);
            } else {
                ImageLoader.INSTANCE.loadAudioCover(itemView.getContext(), null, thumbnail, new AudioCoverModel(song.getSource()), size, size,
                        R.drawable.fairy_ic_thumb_default, true, false, R.drawable.fairy_ic_thumb_default);
            }
            AppCompatImageView ivMore = songRowBinding.moreIcon;
            Checks.checkExpressionValue(ivMore, "ivMore");
            // The listeners capture position i, so they act on the old index until the row is
            // rebound.
            ViewExtensionKt.setOnClick(ivMore, new MoreClickListener(songAdapter, songRowBinding, i, song));
            RelativeLayout root = songRowBinding.rootView;
            Checks.checkExpressionValue(root, "root");
            ViewExtensionKt.setOnClick(root, new ItemClickListener(songAdapter, i, song));
            // Touches on the sort handle go to DelegatingTouchListener together with this holder.
            songRowBinding.sortIcon.setOnTouchListener(new DelegatingTouchListener(songAdapter, this));
            AppCompatImageView ivRemove = songRowBinding.removeIcon;
            Checks.checkExpressionValue(ivRemove, "ivRemove");
            ViewExtensionKt.setOnClick(ivRemove, new RemoveClickListener(songAdapter, song, i));
            // In sort mode the sort and remove controls replace the more button
            AppCompatImageView ivSort = songRowBinding.sortIcon;
            Checks.checkExpressionValue(ivSort, "ivSort");
            ViewExtensionKt.setVisibility(ivSort, songAdapter.sortEnabled, View.GONE);
            AppCompatImageView ivMoreVisibility = songRowBinding.moreIcon;
            Checks.checkExpressionValue(ivMoreVisibility, "ivMore");
            ViewExtensionKt.setVisibility(ivMoreVisibility, !songAdapter.sortEnabled, View.GONE);
            AppCompatImageView ivRemoveVisibility = songRowBinding.removeIcon;
            Checks.checkExpressionValue(ivRemoveVisibility, "ivRemove");
            ViewExtensionKt.setVisibility(ivRemoveVisibility, songAdapter.sortEnabled, View.GONE);
            // The remove spacer is driven by the negated flag, matching the more icon rather than
            // the remove icon.
            View ivRemoveSpace = songRowBinding.removeSpace;
            Checks.checkExpressionValue(ivRemoveSpace, "ivRemoveSpace");
            ViewExtensionKt.setVisibility(ivRemoveSpace, !songAdapter.sortEnabled, View.GONE);
        }
    }

    @Override
    public void onItemSwiped(int i) {
        Song songAt = (Song) CollectionsKt.getOrNull(this.items, i);
        if (i >= 0) {
            this.items.remove(i);
            notifyItemRemoved(i);
            notifyItemRangeChanged(i, getItemCount() - i);
        }
    }

    @Override
    public boolean moveItem(int i, int i2) {
        Collections.swap(this.items, i, i2);
        notifyItemMoved(i, i2);
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        return true;
    }

    /**
     * For a drag released from 4 to 1, the range starts at 1 and covers 4 rows, positions 1
     * through 4.
     */
    public void onMoved(int fromPosition, int toPosition) {
        Song songAt = (Song) CollectionsKt.getOrNull(this.items, fromPosition);
        Song songAt2 = (Song) CollectionsKt.getOrNull(this.items, toPosition);
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        // The dragged rows are rebound once the drag is let go, so the remove and click listeners
        // they hold capture their new positions.
        notifyItemRangeChanged(Math.min(fromPosition, toPosition), Math.abs(toPosition - fromPosition) + 1);
    }

    @Override
    public int getItemViewType(int i) {
        if (Checks.areEqual(((Song) this.items.get(i)) == null ? null : ((Song) this.items.get(i)).getMediaId(), "ID_SHOW_MORE_SONG")) {
            return typeShowMore;
        }
        return super.getItemViewType(i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.checkParameter(viewGroup, "parent");
        // Only song rows are inflated here; other types go to the base default holder.
        if (i == typeSong) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fairy_adt_playlist_song_item, viewGroup, false);
            // Tracks the id being looked up, so the exception below names the first required child
            // that is missing from the layout.
            int i2 = R.id.ivLocationFile;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivLocationFile);
            if (appCompatImageView != null) {
                i2 = R.id.ivMore;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivMore);
                if (appCompatImageView2 != null) {
                    i2 = R.id.ivRemove;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivRemove);
                    if (appCompatImageView3 != null) {
                        i2 = R.id.ivRemoveSpace;
                        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.ivRemoveSpace);
                        if (findChildViewById != null) {
                            i2 = R.id.ivSort;
                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivSort);
                            if (appCompatImageView4 != null) {
                                i2 = R.id.ivThumbnail;
                                RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(inflate, R.id.ivThumbnail);
                                if (roundedImageView != null) {
                                    i2 = R.id.lnOption;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.lnOption);
                                    if (frameLayout != null) {
                                        i2 = R.id.lnThumb;
                                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.lnThumb);
                                        if (linearLayoutCompat != null) {
                                            i2 = R.id.tvAuthor;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAuthor);
                                            if (textView != null) {
                                                i2 = R.id.tvDot;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDot);
                                                if (textView2 != null) {
                                                    i2 = R.id.tvDuration;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDuration);
                                                    if (textView3 != null) {
                                                        i2 = R.id.tvTitle;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                                        if (textView4 != null) {
                                                            i2 = R.id.viewPinCenter;
                                                            View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.viewPinCenter);
                                                            if (findChildViewById2 != null) {
                                                                // Arguments are positional, so their order must
                                                                // match SongRowBinding2's constructor, which is what
                                                                // bind's field names depend on.
                                                                return new SongViewHolder(new SongRowBinding2((RelativeLayout) inflate, appCompatImageView, appCompatImageView2, appCompatImageView3, findChildViewById, appCompatImageView4, roundedImageView, frameLayout, linearLayoutCompat, textView, textView2, textView3, textView4, findChildViewById2));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a findChildViewById returned null. For example, a layout lacking
            // ivSort fails with R.id.ivSort's resource name in the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        return createDefaultViewHolder(viewGroup);
    }
}
