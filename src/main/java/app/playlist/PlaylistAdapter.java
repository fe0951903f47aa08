/*
 * Shows songs as selectable rows. onCreateViewHolder inflates the row layout and checks each
 * required child before wrapping them in a VideoCardBinding. PlaylistViewHolder.bind fills the row
 * from a Song, picks a source icon, loads a thumbnail or the embedded audio cover, mirrors the
 * song's multi-select flag on the leading icon and installs a PlaylistItemClick. That click
 * toggles the flag, tells songClickListener and asks the adapter to rebind the row, so the flag on
 * the Song is the state that binding and clicking share.
 */
package app.playlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veldetro.eto.mixidownloader.R;
import com.makeramen.roundedimageview.RoundedImageView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.binding.VideoCardBinding;
import app.common.ViewExtensionKt;
import app.glide.AudioCoverModel;
import app.loader.Checks;
import app.media2.Song;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import app.util.ImageLoader;
import app.util2.FormatUtils;

public final class PlaylistAdapter extends BaseRecyclerAdapter {
    /**
     * Called with the add icon, the position and the song after a row toggled its selection.
     */
    public Function3<View, Integer, Song, Unit> songClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fairy_adt_add_playlist, parent, false);
        // id always holds the view being looked up next, so when a lookup returns null the
        // exception below names exactly that view; the lookups stop at the first missing child.
        int id = R.id.ivAdd;
        AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(inflate, R.id.ivAdd);
        if (appCompatImageView != null) {
            id = R.id.ivLocationFile;
            AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(inflate, R.id.ivLocationFile);
            if (appCompatImageView2 != null) {
                id = R.id.ivThumbnail;
                RoundedImageView roundedImageView = ViewBindings.findChildViewById(inflate, R.id.ivThumbnail);
                if (roundedImageView != null) {
                    id = R.id.tvAuthor;
                    TextView textView = ViewBindings.findChildViewById(inflate, R.id.tvAuthor);
                    if (textView != null) {
                        id = R.id.tvDot;
                        TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.tvDot);
                        if (textView2 != null) {
                            id = R.id.tvDuration;
                            TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.tvDuration);
                            if (textView3 != null) {
                                id = R.id.tvTitle;
                                TextView textView4 = ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                if (textView4 != null) {
                                    id = R.id.viewPinCenter;
                                    View view = ViewBindings.findChildViewById(inflate, R.id.viewPinCenter);
                                    if (view != null) {
                                        // Constructor arguments follow the lookup order: root,
                                        // ivAdd, ivLocationFile, ivThumbnail, tvAuthor, tvDot,
                                        // tvDuration, tvTitle, viewPinCenter.
                                        return this.new PlaylistViewHolder(
                                                new VideoCardBinding((RelativeLayout) inflate, appCompatImageView,
                                                        appCompatImageView2, roundedImageView, textView, textView2,
                                                        textView3, textView4, view));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; for example, with ivThumbnail absent, id is
        // R.id.ivThumbnail and the message carries its full resource name.
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources()
                .getResourceName(id));
    }

    /**
     * Holds one row's binding; bind reads the outer adapter for the click handler, so each holder
     * belongs to the adapter that created it.
     */
    public final class PlaylistViewHolder extends BaseViewHolder {
        public final VideoCardBinding binding;

        public PlaylistViewHolder(VideoCardBinding mViewBinding) {
            super(mViewBinding.rootView);
            Checks.checkNotNullParameter(PlaylistAdapter.this,
                    "this$0");
            Checks.checkNotNullParameter(mViewBinding, "mViewBinding");
            RelativeLayout relativeLayout = mViewBinding.rootView;
            Checks.checkNotNullExpressionValue(relativeLayout,
                    "mViewBinding.root");
            binding = mViewBinding;
        }

        @Override
        public void bind(int position, Object obj) {
            // The item must be a Song; the cast runs before the null check, so any other type
            // throws ClassCastException.
            Song song = (Song) obj;
            Checks.checkNotNullParameter(song, "data");
            VideoCardBinding videoCardBinding = this.binding;
            PlaylistAdapter playlistAdapter = PlaylistAdapter.this;
            // Values are placed by binding field, not by matching name: the title goes to
            // durationText, the subtitle to titleText and the formatted duration to authorText.
            videoCardBinding.durationText.setText(song.getTitle());
            videoCardBinding.titleText.setText(song.getSubtitle());
            videoCardBinding.authorText.setText(FormatUtils.formatDuration(song.getDuration()));
            // The match on "http" is case-sensitive and also covers https; a blank source also
            // counts as online, while a local file path, or a source starting with "HTTP", gets
            // the device icon.
            videoCardBinding.trailingIcon.setImageResource(
                    (StringsKt.startsWith(song.getSource(), "http", false) || StringsKt.isBlank(
                            song.getSource())) ? R.drawable.fairy_ic_online : R.drawable.ic_device);
            // A thumbnail that is empty or only whitespace takes the embedded-cover branch below.
            if (! StringsKt.isBlank(song.getThumbnail())) {
                ImageLoader instance = ImageLoader.INSTANCE;
                Context context = this.itemView.getContext();
                RoundedImageView roundedImageView = videoCardBinding.thumbnail;
                String thumbnail = song.getThumbnail();
                // Both sizes are 50 dp converted with this view's context, and the int cast drops
                // any fraction, so 131.25 becomes 131.
                int dpToPx = (int) ViewDimens.dpToPx(this.itemView,
                        "itemView.context", 50f);
                int dpToPx2 =
                        (int) ViewDimens.dpToPx(this.itemView, "itemView.context", 50f);
                Checks.checkNotNullExpressionValue(roundedImageView, "ivThumbnail");
                // Width and height are equal here, so their order does not matter; both callbacks
                // ignore their arguments and return Unit.
                instance.loadImage(context, null, roundedImageView, thumbnail, dpToPx2, dpToPx,
                        R.drawable.fairy_ic_thumb_default, true, false, false,
                        (bitmap, local) -> Unit.INSTANCE, (bitmap, local, url) -> Unit.INSTANCE, false,
                        R.drawable.fairy_ic_thumb_default);
            } else {
                // No thumbnail: load the cover embedded in the audio source
                ImageLoader instance2 = ImageLoader.INSTANCE;
                AudioCoverModel audioCover = new AudioCoverModel(song.getSource());
                RoundedImageView roundedImageView2 = videoCardBinding.thumbnail;
                Context context2 = this.itemView.getContext();
                int dpToPx3 = (int) ViewDimens.dpToPx(this.itemView,
                        "itemView.context", 50f);
                int dpToPx4 =
                        (int) ViewDimens.dpToPx(this.itemView, "itemView.context", 50f);
                Checks.checkNotNullExpressionValue(roundedImageView2,
                        "ivThumbnail");
                // Uses the same 50 dp square and default drawable as the thumbnail branch, so rows
                // look alike whichever image path runs.
                instance2.loadAudioCover(context2, null, roundedImageView2, audioCover, dpToPx4,
                        dpToPx3, R.drawable.fairy_ic_thumb_default, true, false,
                        R.drawable.fairy_ic_thumb_default);
            }
            // Shows the flag that PlaylistItemClick toggles; because a click calls
            // notifyItemChanged, this line runs again and the icon follows the new state.
            videoCardBinding.leadingIcon.setSelected(song.isMultiSelected());
            RelativeLayout relativeLayout = videoCardBinding.rootView;
            Checks.checkNotNullExpressionValue(relativeLayout, "root");
            // A new click handler is set on every bind so it captures this row's current song,
            // binding and position instead of those of a recycled earlier item.
            ViewExtensionKt.setOnClick(relativeLayout,
                    new PlaylistItemClick(song, playlistAdapter, videoCardBinding, position));
        }
    }
}
