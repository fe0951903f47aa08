/*
 * Lists songs in a RecyclerView with two row kinds, normal song rows and a show-more row marked by
 * a special mediaId. getItemViewType picks the kind, and onCreateViewHolder inflates and checks
 * the matching layout. Each holder's bind fills its views and attaches click handlers that capture
 * the row position and song. Those handlers call the adapter's nullable callback fields on click.
 * removeSong drops one entry and renumbers later rows so their captured positions stay current.
 */
package alarm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.playlist.ViewDimens;
import app.binding.ShowMoreItemBinding;
import app.binding.VideoItemBinding;
import app.common.ViewExtensionKt;
import app.glide.AudioCoverModel;
import app.loader.Checks;
import app.media2.Song;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import app.util.ImageLoader;
import app.util2.FormatUtils;

import com.veldetro.eto.mixidownloader.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public final class SongListAdapter extends BaseRecyclerAdapter {
    /**
     * View types: the song rows and the "show more" row (mediaId ID_SHOW_MORE_SONG).
     */
    public final int itemType = TYPE_ITEM;
    /**
     * Must differ from itemType: onCreateViewHolder tests moreType first, so if the two were equal
     * every row would get the show-more layout.
     */
    public final int moreType = 2;
    /**
     * Click callbacks set by the owner and read at click time, and any may be null, in which case
     * that click does nothing. onItemClick and onShowMoreClick receive position and song;
     * onMoreClick also receives the icon view.
     */
    public Function2<Integer, Song, Unit> onItemClick;
    public Function2<Integer, Song, Unit> onShowMoreClick;
    public Function3<View, Integer, Song, Unit> onMoreClick;

    /**
     * Holder for the show-more row; it displays no song data and only wires the text's click.
     */
    public final class ShowMoreViewHolder extends BaseViewHolder {
        public final ShowMoreItemBinding binding;

        public ShowMoreViewHolder(ShowMoreItemBinding showMoreItemBinding) {
            super(showMoreItemBinding.rootView);
            Checks.checkNotNullParameter(SongListAdapter.this, "this$0");
            Checks.checkNotNullParameter(showMoreItemBinding, "mViewBinding");
            RelativeLayout relativeLayout = showMoreItemBinding.rootView;
            Checks.checkNotNullExpressionValue(relativeLayout, "mViewBinding.root");
            this.binding = showMoreItemBinding;
        }

        @Override
        public void bind(int n10, Object data) {
            Song song = (Song) data;
            Checks.checkNotNullParameter(song, "data");
            ShowMoreItemBinding binding = this.binding;
            SongListAdapter SongListAdapter = SongListAdapter.this;
            TextView textView = binding.showMoreText;
            Checks.checkNotNullExpressionValue(textView, "tvShowMore");
            // The position is captured per bind; removeSong's range notification rebinds later
            // rows, so the stored position follows the shift.
            ViewExtensionKt.setOnClick(textView, new ShowMoreClickListener(SongListAdapter, n10, song));
        }
    }

    public final class SongViewHolder extends BaseViewHolder {

        public final VideoItemBinding binding;

        public SongViewHolder(VideoItemBinding videoItemBinding) {
            super(videoItemBinding.rootView);
            Checks.checkNotNullParameter(SongListAdapter.this, "this$0");
            Checks.checkNotNullParameter(videoItemBinding, "mViewBinding");
            RelativeLayout relativeLayout = videoItemBinding.rootView;
            Checks.checkNotNullExpressionValue(relativeLayout, "mViewBinding.root");
            this.binding = videoItemBinding;
        }

        @Override
        public void bind(int n10, Object data) {
            Song song = (Song) data;
            Checks.checkNotNullParameter(song, "data");
            VideoItemBinding binding = this.binding;
            SongListAdapter SongListAdapter = SongListAdapter.this;
            // Title goes to durationText, subtitle to titleText and the formatted duration to
            // authorText.
            binding.durationText.setText(song.getTitle());
            binding.titleText.setText(song.getSubtitle());
            binding.authorText.setText(FormatUtils.formatDuration(song.getDuration()));
            // Online icon when the source starts with lowercase http or is blank, device icon
            // otherwise: a source of song.mp3 gets the device icon, an empty or whitespace-only
            // source the online one.
            binding.iconOne.setImageResource(StringsKt.startsWith(song.getSource(), "http", false) || StringsKt.isBlank(song.getSource()) ? R.drawable.fairy_ic_online : R.drawable.ic_device);
            // With no thumbnail, the cover is loaded from the audio source itself through
            // AudioCoverModel. Otherwise the thumbnail string is loaded as an image with no-op
            // result callbacks. Both requests use a 50 dp square and pass the default thumbnail
            // drawable in both drawable slots.
            if (StringsKt.isBlank(song.getThumbnail())) {
                ImageLoader instance = ImageLoader.instance;

                AudioCoverModel audioCoverModel = new AudioCoverModel(song.getSource());
                RoundedImageView roundedImageView = binding.thumbnail;

                Context context = itemView.getContext();
                int dpToPx = (int) ViewDimens.dpToPx(this.itemView, "itemView.context", 50.0f);
                int dpToPx2 = (int) ViewDimens.dpToPx(this.itemView, "itemView.context", 50.0f);
                Checks.checkNotNullExpressionValue(roundedImageView, "ivThumbnail");
                instance.loadAudioCover(context, null, roundedImageView, audioCoverModel, dpToPx2, dpToPx, R.drawable.fairy_ic_thumb_default, true, false, R.drawable.fairy_ic_thumb_default);
            } else {
                ImageLoader instance = ImageLoader.instance;
                RoundedImageView roundedImageView = binding.thumbnail;

                Context context = itemView.getContext();
                String thumbnail = song.getThumbnail();
                int dpToPx3 = (int) ViewDimens.dpToPx(this.itemView, "itemView.context", 50.0f);
                int dpToPx4 = (int) ViewDimens.dpToPx(this.itemView, "itemView.context", 50.0f);
                Checks.checkNotNullExpressionValue(roundedImageView, "ivThumbnail");
                instance.loadImage(context, null, roundedImageView, thumbnail, dpToPx4, dpToPx3, R.drawable.fairy_ic_thumb_default, true, false, false, (bitmap, local) -> Unit.INSTANCE, (bitmap, local, url) -> Unit.INSTANCE, false, R.drawable.fairy_ic_thumb_default);
            }
            AppCompatImageView appCompatImageView = binding.iconTwo;
            Checks.checkNotNullExpressionValue(appCompatImageView, "ivMore");
            // New handlers are built on every bind, capturing this row's position and song.
            ViewExtensionKt.setOnClick(appCompatImageView, new SongMoreClickListener(SongListAdapter, binding, n10, song));
            RelativeLayout relativeLayout = binding.rootView;
            Checks.checkNotNullExpressionValue(relativeLayout, "root");
            ViewExtensionKt.setOnClick(relativeLayout, new SongItemClickListener(SongListAdapter, n10, song));
        }
    }

    /**
     * Scans from the last item backwards and removes only the last entry equal to song, so an
     * earlier duplicate stays. Example: [A, B, C, B] removing B deletes index 3; [A, B, C]
     * removing A deletes index 0, then notifies a change for the 2 rows from position 0. If
     * nothing matches, nothing is notified.
     */
    public final void removeSong(Song song) {
        int n10 = -1;
        Checks.checkNotNullParameter(song, "song");

        List list = this.items;
        if (!list.isEmpty()) {
            int n11 = list.size() - 1;
            if (n11 >= 0) {
                while (true) {
                    int n12 = n11 - 1;
                    if (Checks.areEqual(list.get(n11), song)) {
                        list.remove(n11);
                        n10 = n11;
                        break;
                    } else if (n12 >= 0) {
                        n11 = n12;
                    } else {
                        break;
                    }
                }
            }
        }
        // The range change rebinds every later row so their click handlers capture new positions;
        // the count is taken after the removal.
        if (n10 >= 0) {
            notifyItemRemoved(n10);
            notifyItemRangeChanged(n10, getItemCount() - n10);
        }
    }

    @Override
    public int getItemViewType(int n10) {
        // Entries must be Song instances or null, since other types throw ClassCastException; a
        // null entry falls to the base view type.
        Song song = (Song) this.items.get(n10);
        String mediaId = song != null ? song.getMediaId() : null;
        if (Checks.areEqual(mediaId, "ID_SHOW_MORE_SONG")) {
            return this.moreType;
        }
        return super.getItemViewType(n10);
    }

    /**
     * Returns a show-more or song holder for those two types; a layout missing a required child
     * view throws NullPointerException naming that view's resource.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");

        BaseViewHolder viewHolder;
        if (viewType == this.moreType) {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.fairy_adt_show_more_song_item, parent, false);
            int id = R.id.tvShowMore;
            TextView tvShowMore = ViewBindings.findChildViewById(root, R.id.tvShowMore);
            if (tvShowMore == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
            RelativeLayout showMoreViewHolder = (RelativeLayout) root;
            viewHolder = new ShowMoreViewHolder(new ShowMoreItemBinding(showMoreViewHolder, tvShowMore));
        } else {
            if (viewType == this.itemType) {
                View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.fairy_adapter_song_item, parent, false);

                // Children are looked up in a fixed order and id holds the one being checked, so
                // the exception below names the first missing view.
                int id = R.id.ivLocationFile;
                AppCompatImageView sourceView = ViewBindings.findChildViewById(root, R.id.ivLocationFile);
                if (sourceView != null) {
                    id = R.id.ivMore;
                    AppCompatImageView moreView = ViewBindings.findChildViewById(root, R.id.ivMore);
                    if (moreView != null) {
                        id = R.id.ivThumbnail;
                        RoundedImageView roundedImageView = ViewBindings.findChildViewById(root, R.id.ivThumbnail);
                        if (roundedImageView != null) {
                            id = R.id.tvAuthor;
                            TextView tvAuthor = ViewBindings.findChildViewById(root, R.id.tvAuthor);
                            if (tvAuthor != null) {
                                id = R.id.tvDot;
                                TextView tvDot = ViewBindings.findChildViewById(root, R.id.tvDot);
                                if (tvDot != null) {
                                    id = R.id.tvDuration;
                                    TextView tvDuration = ViewBindings.findChildViewById(root, R.id.tvDuration);
                                    if (tvDuration != null) {
                                        id = R.id.tvTitle;
                                        TextView tvTitle = ViewBindings.findChildViewById(root, R.id.tvTitle);
                                        if (tvTitle != null) {
                                            id = R.id.viewPinCenter;
                                            View pinView = ViewBindings.findChildViewById(root, R.id.viewPinCenter);
                                            if (pinView != null) {

                                                RelativeLayout relativeLayout = (RelativeLayout) root;
                                                VideoItemBinding videoItemBinding = new VideoItemBinding(relativeLayout, sourceView, moreView, roundedImageView, tvAuthor, tvDot, tvDuration, tvTitle, pinView);
                                                return new SongViewHolder(videoItemBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
            // View types other than moreType and itemType use the base class's default holder.
            return createDefaultViewHolder(parent);
        }
        return viewHolder;
    }
}
