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
import app.functions.SingleArgFunction;
import app.glide.AudioCoverModel;
import app.lists.SongListHelper;
import app.loader.Checks;
import app.media2.Song;
import app.playlist.ViewDimens;
import app.selection.DelegatingTouchListener;
import app.text.StringUtils;
import app.util.ImageLoader;
import app.util.ViewHolderAction;
import app.util2.FormatUtils;

import com.veldetro.eto.mixidownloader.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Collections;

/**
 * Playlist song list supporting swipe removal, drag reordering and a sort mode that swaps the
 * row's controls.
 */
public final class SongAdapter extends BaseRecyclerAdapter implements DragAdapterCallback {
    public ViewHolderAction imageLoader;
    public SingleArgFunction<? super Boolean, h9.l_2> onSelectionChanged;
    public boolean sortEnabled;

    public final class SongViewHolder extends BaseViewHolder implements ItemTouchCallback {
        public final SongRowBinding2 binding;

        public static final int defaultViewType = 0;

        public SongViewHolder(SongRowBinding2 songRowBinding) {
            super(songRowBinding.root);
            // Inner holder: the outer adapter is needed so listeners can read its callbacks and
            // sortEnabled at bind time.
            Checks.checkParameter(SongAdapter.this, "this$0");
            Checks.checkParameter(songRowBinding, "mViewBinding");
            RelativeLayout view = songRowBinding.root;
            Checks.checkExpressionValue(view, "mViewBinding.root");
            this.binding = songRowBinding;
        }

        @Override
        public void onItemClear() {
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
            songRowBinding.tvTitle.setText(title);
            String subtitle = song.getSubtitle();
            songRowBinding.tvAuthor.setText(subtitle);
            songRowBinding.tvDuration.setText(FormatUtils.formatDuration(song.getDuration()));
            AppCompatImageView appCompatImageView = songRowBinding.ivLocationFile;
            String source = song.getSource();
            // Local files show the device icon; remote or missing sources show the online icon
            int resourceId = R.drawable.ic_device;
            // Online icon when the source starts with "http" or when it is blank; any other
            // non-blank source counts as a local file.
            if (StringUtils.startsWith(source, "http", false, 2) || !(true ^ StringUtils.isBlank(song.getSource())))
                resourceId = R.drawable.fairy_ic_online;
            appCompatImageView.setImageResource(resourceId);
            // With a thumbnail URL set, it is loaded at 50dp square; otherwise the cover is taken
            // from the audio source, with the same default image for placeholder and error.
            if (!StringUtils.isBlank(song.getThumbnail())) {
                Context context = itemView.getContext();
                RoundedImageView thumbnail = binding.ivThumbnail;
                String url = song.getThumbnail();
                int targetHeight = (int) ViewDimens.dpToPx(itemView, "itemView.context", 50.0f);
                int targetWidth = (int) ViewDimens.dpToPx(itemView, "itemView.context", 50.0f);
                Checks.checkExpressionValue(thumbnail, "ivThumbnail");
                ImageLoader.load(ImageLoader.instance, context, null, thumbnail, url, targetWidth, targetHeight,
                        R.drawable.fairy_ic_thumb_default, false, false, false, null, null, false,
                        R.drawable.fairy_ic_thumb_default, 8066);
            } else {
                AudioCoverModel cover = new AudioCoverModel(song.getSource());
                RoundedImageView thumbnail = binding.ivThumbnail;
                Context context = itemView.getContext();
                int targetHeight = (int) ViewDimens.dpToPx(itemView, "itemView.context", 50.0f);
                int targetWidth = (int) ViewDimens.dpToPx(itemView, "itemView.context", 50.0f);
                Checks.checkExpressionValue(thumbnail, "ivThumbnail");
                ImageLoader.loadFallBack(ImageLoader.instance, context, null, thumbnail, cover, targetWidth, targetHeight,
                        R.drawable.fairy_ic_thumb_default, false, false, R.drawable.fairy_ic_thumb_default, 386);
            }
            AppCompatImageView ivMore = songRowBinding.ivMore;
            Checks.checkExpressionValue(ivMore, "ivMore");
            ViewExtensionKt.setOnSafeClickListener(ivMore, new MoreClickListener(songAdapter, songRowBinding, i, song));
            RelativeLayout root = songRowBinding.root;
            Checks.checkExpressionValue(root, "root");
            ViewExtensionKt.setOnSafeClickListener(root, new ItemClickListener(songAdapter, i, song));
            // The sort handle's touches go to the adapter with this holder so a drag can start
            // from it.
            songRowBinding.ivSort.setOnTouchListener(new DelegatingTouchListener(songAdapter, this));
            AppCompatImageView ivRemove = songRowBinding.ivRemove;
            Checks.checkExpressionValue(ivRemove, "ivRemove");
            ViewExtensionKt.setOnSafeClickListener(ivRemove, new RemoveClickListener(songAdapter, song, i));
            // In sort mode the sort and remove controls replace the more button
            AppCompatImageView ivSort = songRowBinding.ivSort;
            Checks.checkExpressionValue(ivSort, "ivSort");
            ViewExtensionKt.setVisible$default(ivSort, songAdapter.sortEnabled, 0, 2);
            AppCompatImageView ivMoreVisibility = songRowBinding.ivMore;
            Checks.checkExpressionValue(ivMoreVisibility, "ivMore");
            ViewExtensionKt.setVisible$default(ivMoreVisibility, !songAdapter.sortEnabled, 0, 2);
            AppCompatImageView ivRemoveVisibility = songRowBinding.ivRemove;
            Checks.checkExpressionValue(ivRemoveVisibility, "ivRemove");
            ViewExtensionKt.setVisible$default(ivRemoveVisibility, songAdapter.sortEnabled, 0, 2);
            View ivRemoveSpace = songRowBinding.ivRemoveSpace;
            Checks.checkExpressionValue(ivRemoveSpace, "ivRemoveSpace");
            ViewExtensionKt.setVisible$default(ivRemoveSpace, !songAdapter.sortEnabled, 0, 2);
        }
    }

    @Override
    public void onItemSwiped(int i) {
        // The item is removed only for a non-negative index; later rows are rebound so their
        // captured positions stay in step.
        Song songAt = SongListHelper.getSongAt(this.items, i);
        if (i >= 0) {
            this.items.remove(i);
            notifyItemRemoved(i);
            notifyItemRangeChanged(i, getItemCount() - i);
        }
    }

    @Override
    public boolean moveItem(int i, int i2) {
        // Swaps the two entries in place; a drag across several rows moves one step per call.
        Collections.swap(this.items, i, i2);
        notifyItemMoved(i, i2);
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        return true;
    }

    public void onMoved(int fromPosition, int toPosition) {
        Song songAt = SongListHelper.getSongAt(this.items, fromPosition);
        Song songAt2 = SongListHelper.getSongAt(this.items, toPosition);
        StackTraceElement caller = androidx.constraintlayout.core.motion.utils.a_2.a()[1];
    }

    @Override
    public int getItemViewType(int i) {
        // A null item or one whose media id is "ID_SHOW_MORE_SONG" is checked here; the id decides
        // the show-more row type.
        if (Checks.areEqual(((Song) this.items.get(i)) == null ? null : ((Song) this.items.get(i)).getMediaId(), "ID_SHOW_MORE_SONG")) {
            return typeShowMore;
        }
        return super.getItemViewType(i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.checkParameter(viewGroup, "parent");
        // Song rows are inflated and every child view is looked up; if any is absent, i2 names the
        // first missing id in the thrown error.
        if (i == typeSong) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fairy_adt_playlist_song_item, viewGroup, false);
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
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        // Any other view type uses the base adapter's default holder.
        return BaseRecyclerAdapter.createDefaultViewHolder$default(this, viewGroup, null, 2, null);
    }
}
