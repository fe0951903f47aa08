/*
 * Drives the now-playing queue list: one row per entry in items, then one extra row holding a
 * nested RecommendAdapter list and an auto-play switch. Song rows read playingId, isPlaying and
 * displayMode at bind time to set highlight, VU meter, drag handle and checkbox, so a change to
 * those fields shows only after a rebind. User actions leave through the public function fields,
 * each called only when non-null. Binding the recommendation row points the nested adapter's
 * handlers back here and overwrites onPlaylistChanged and onRefreshRequested with handlers tied to
 * that row's inner adapter.
 */
package app.selection;

import android.view.View;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaybase.DisplayMode;
import com.makeramen.roundedimageview.RoundedImageView;

import alarm.DragAdapterCallback;
import alarm.ItemTouchCallback;
import alarm.ToggleCheckedListener;
import app.binding.PlayingSongItemBinding;
import app.binding.SwitchListBinding;
import app.common.ViewExtensionKt;
import app.glide.AudioCoverModel;
import app.media2.Song;
import app.playlist.ViewDimens;
import app.util.ImageLoader;
import app.util.ViewHolderAction;
import app.util2.FormatUtils;
import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import io.gresse.hugo.vumeterlibrary.VuMeterView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class NowPlayingAdapter extends BaseRecyclerAdapter implements DragAdapterCallback {
    
    /**
     * Compared against each song's nowPlayingId; null means no row is highlighted or shows the
     * meter.
     */
    public Long playingId;
    /**
     * SINGLE shows drag handles and lets the recommendation handlers act; MULTI shows checkboxes
     * instead. Change it through setDisplayMode so selection flags and rows stay in step.
     */
    public DisplayMode displayMode = DisplayMode.SINGLE;
    public Function2<? super Integer, ? super Song, Unit> onItemSelected;
    public Function1<? super Song, Unit> onItemClick;
    public Function1<? super Song, Unit> onItemLongClick;
    public Function1<? super List<Song>, Unit> onSelectionChanged;
    public Function1<? super DisplayMode, Unit> onModeChanged;
    public Function1<? super Song, Unit> onItemRemoved;
    /**
     * Called with from, to and a fresh copy of the songs, never the live items list.
     */
    public Function3<? super Integer, ? super Integer, ? super ArrayList<Song>, Unit> onMoved;
    public Function0<Unit> onRefreshRequested;
    public Function0<Unit> onClearRequested;
    /**
     * Decides whether the playing row's meter runs or pauses.
     */
    public boolean isPlaying;
    public ViewHolderAction thumbnailLoader;
    /**
     * Overwritten with a PlaylistUpdateHandler on each bind of the recommendation row, so a value
     * set from outside lasts only until that bind.
     */
    public Function1<? super SongListUpdate, Unit> onPlaylistChanged;
    /**
     * Read by bindPosition and PlaylistUpdateHandler; when it is null at bind time the fresh inner
     * adapter gets no list.
     */
    public SongListUpdate playlist;

    public static final int itemViewType = 0;
    public static final int recommendViewType = 1;

    // The rows of items come first; the one after them is the recommendation row.
    @Override
    public int getItemViewType(int position) {
        // With three items, positions 0 to 2 are songs and position 3 is the recommendation row.
        return position < this.items.size() ? itemViewType : recommendViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The recommendation row has no entry in items, so it is bound by position alone through
        // bindPosition; song rows go to the base class.
        if (holder instanceof RecommendHolder) {
            ((RecommendHolder) holder).bindPosition(position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    // One extra row at the end holds the recommendation list.
    @Override
    public int getItemCount() {
        // Never zero, so the recommendation row shows even for an empty queue.
        return this.items.size() + 1;
    }

    public final void setDisplayMode(DisplayMode selectedMode) {
        Intrinsics.checkNotNullParameter(selectedMode, "selectedMode");
        displayMode = selectedMode;
     
        // Switching to SINGLE clears every song's multi-select flag, so a later MULTI session
        // starts empty; switching to MULTI keeps the flags.
        if (selectedMode == DisplayMode.SINGLE) {
            for (Object obj : CollectionsKt.filterIsInstance((Iterable) this.items, Song.class)) {
                ((Song) obj).setMultiSelected(false);
            }
        }
        // Full rebind because every row's checkbox and drag-handle visibility depends on the mode;
        // listeners hear of the change only after this.
        notifyDataSetChanged();
        
        if (this.onModeChanged != null) {
            this.onModeChanged.invoke(selectedMode);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        
        // Any view type other than itemViewType builds the recommendation row.
        if (i == itemViewType) {
            PlayingSongItemBinding itemBinding = PlayingSongItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new SongHolder(itemBinding);
        }

        SwitchListBinding itemBinding2 = SwitchListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new RecommendHolder(itemBinding2);
    }


    public final class SongHolder extends BaseViewHolder implements ItemTouchCallback {
        public final PlayingSongItemBinding binding;

        public SongHolder(PlayingSongItemBinding mViewBinding) {
            super(mViewBinding.getRoot());
            Intrinsics.checkNotNullParameter(mViewBinding, "mViewBinding");
            this.binding = mViewBinding;
         
        }

        @Override 
        public void bind(int position, Object data) {
            Intrinsics.checkNotNullParameter(data, "data");
            Song safeSong = (data instanceof Song) ? (Song) data : null;
            if (safeSong != null) {
                PlayingSongItemBinding holderBinding = binding;
                Song song = (Song) safeSong;
                holderBinding.artistText.setText(song.getTitle());
                holderBinding.titleText.setText(song.getSubtitle());
                holderBinding.durationText.setText(FormatUtils.formatDuration(song.getDuration()));

                AppCompatImageView imageView = holderBinding.menuIcon;
                String source = song.getSource();
                // Sources starting with "http" (case-sensitive) or blank get the online icon;
                // anything else gets the device icon.
                imageView.setImageResource((StringsKt.startsWith(source, "http", false) || StringsKt.isBlank(source)) ? R.drawable.fairy_ic_online : R.drawable.ic_device);
                
                // Listeners are replaced on every bind because the holder is reused for other
                // songs and positions.
                holderBinding.dragIcon.setOnTouchListener(new DelegatingTouchListener(NowPlayingAdapter.this, this));
                // A non-blank thumbnail URL is loaded directly; otherwise the cover is read from
                // the audio source through AudioCoverModel. Both requests are 50dp square and pass
                // the default thumb drawable.
                if (!StringsKt.isBlank(song.getThumbnail())) {
                    ImageLoader imageLoader = ImageLoader.instance;
                    Context context = this.itemView.getContext();
                    RoundedImageView roundedImageView = holderBinding.cover;
                    String thumbnail = song.getThumbnail();
                    // Width and height are the same 50dp converted to pixels and truncated to int.
                    int dpToPx = (int) ViewDimens.dpToPx(this.itemView, "itemView.context", 50.0f);
                    int dpToPx2 = (int) ViewDimens.dpToPx(this.itemView, "itemView.context", 50.0f);
                    Intrinsics.checkNotNullExpressionValue(roundedImageView, "ivThumbnail");
                    imageLoader.loadImage(context, null, roundedImageView, thumbnail, dpToPx2, dpToPx, R.drawable.fairy_ic_thumb_default, true, false, false, (bitmap, local) -> Unit.INSTANCE, (bitmap, local, url) -> Unit.INSTANCE, false, R.drawable.fairy_ic_thumb_default);
                } else {
                    ImageLoader imageLoader2 = ImageLoader.instance;
                    AudioCoverModel audioCoverModel = new AudioCoverModel(song.getSource());
                    RoundedImageView roundedImageView2 = holderBinding.cover;
                    Context context2 = this.itemView.getContext();
                    int dpToPx3 = (int) ViewDimens.dpToPx(this.itemView, "itemView.context", 50.0f);
                    int dpToPx4 = (int) ViewDimens.dpToPx(this.itemView, "itemView.context", 50.0f);
                    Intrinsics.checkNotNullExpressionValue(roundedImageView2, "ivThumbnail");
                    imageLoader2.loadAudioCover(context2, null, roundedImageView2, audioCoverModel, dpToPx4, dpToPx3, R.drawable.fairy_ic_thumb_default, true, false, R.drawable.fairy_ic_thumb_default);
                }

                Long currentPlayingId = NowPlayingAdapter.this.playingId;
                long songId = song.getNowPlayingId();
                // Rows that are not the playing song clear the highlight and stop their meter,
                // since a recycled holder may have been the playing row before.
                if (currentPlayingId == null || currentPlayingId.longValue() != songId) {
                    holderBinding.textContainer.setBackgroundColor(0);
                    VuMeterView vuMeterView = holderBinding.vuMeter;
                    vuMeterView.stop(false);
                } else {
                    holderBinding.textContainer.setBackgroundResource(R.drawable.fairy_bg_item_now_playing_selected);
                    // The meter runs while playing and holds when paused. The meter is visible only
                    // on the current row.
                    if (NowPlayingAdapter.this.isPlaying) {
                        VuMeterView vuMeterView2 = holderBinding.vuMeter;
                        vuMeterView2.resume(true);
                    } else {
                        holderBinding.vuMeter.pause();
                    }
                }

                VuMeterView vuMeterView3 = holderBinding.vuMeter;
                Intrinsics.checkNotNullExpressionValue(vuMeterView3, "wave");
                Long currentPlayingId2 = NowPlayingAdapter.this.playingId;
                long nowPlayingId = ((Song) song).getNowPlayingId();
                // The meter shows only when this row's nowPlayingId equals playingId; View.GONE is
                // passed as the hidden state.
                ViewExtensionKt.setVisibility(vuMeterView3, currentPlayingId2 != null && currentPlayingId2.longValue() == nowPlayingId, View.GONE);
                
                AppCompatImageView appCompatImageView = holderBinding.dragIcon;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivSort");
                Long currentPlayingId3 = NowPlayingAdapter.this.playingId;
                long nowPlayingId2 = song.getNowPlayingId();
                // The drag handle appears only on non-playing rows in SINGLE mode, so neither the
                // playing song nor any MULTI-mode row can be dragged by it.
                ViewExtensionKt.setVisibility(appCompatImageView, (currentPlayingId3 == null || currentPlayingId3.longValue() != nowPlayingId2) && NowPlayingAdapter.this.displayMode == DisplayMode.SINGLE, View.GONE);
                
                AppCompatCheckBox appCompatCheckBox = holderBinding.checkBox;
                Intrinsics.checkNotNullExpressionValue(appCompatCheckBox, "cbSelected");
                // The checkbox appears only in MULTI mode; its checked state is reset from
                // isMultiSelected on every bind, so recycled rows don't keep another song's tick.
                ViewExtensionKt.setVisibility(appCompatCheckBox, NowPlayingAdapter.this.displayMode == DisplayMode.MULTI, View.GONE);
                
                holderBinding.checkBox.setChecked(song.isMultiSelected());
                
                // Long-press and click each get a new listener bound to this song, and the click
                // handler also gets the bind-time position.
                holderBinding.rootView.setOnLongClickListener(new ItemLongClickListener(NowPlayingAdapter.this, song));
                LinearLayoutCompat linearLayoutCompat = holderBinding.rootView;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "mViewBinding.root");
                ViewExtensionKt.setOnClick(linearLayoutCompat, new SelectionToggleHandler(NowPlayingAdapter.this, position, song));
            }
        }

        @Override
        public void onItemSelected() {
           
        }

        @Override
        public void onItemCleared() {
      
        }
    }

    public final class RecommendHolder extends BaseViewHolder {
        public final SwitchListBinding binding;
        public static final int DEFAULT_INDEX = 0;

        public RecommendHolder(SwitchListBinding mViewBinding) {
            super(mViewBinding.getRoot());
            Intrinsics.checkNotNullParameter(mViewBinding, "mViewBinding");
            this.binding = mViewBinding;
        }

        // Sets up the nested recommendation list and the auto-play switch.
        public void bindPosition(int position) {
            // A new Lazy, and so a new RecommendAdapter on first getValue, is made each time this
            // row binds. All handlers below share this Lazy, so they reach the same inner adapter
            // the list shows.
            final Lazy dataHolder = LazyKt.lazy(AdapterFactory.INSTANCE);

            // Orientation 1 is vertical, not reversed.
            binding.list.setLayoutManager(new LinearLayoutManager(itemView.getContext(), 1, false));
            binding.list.setAdapter((RecommendAdapter) dataHolder.getValue());
            ((RecommendAdapter) dataHolder.getValue()).onSongAction = new ItemClickHandler(NowPlayingAdapter.this, dataHolder);
            ((RecommendAdapter) dataHolder.getValue()).onSongLongClick = new ItemLongClickHandler(NowPlayingAdapter.this, this, dataHolder);

            SongListUpdate update = NowPlayingAdapter.this.playlist;
            if (update != null) {
                List<Song> songs = update.songs;
                ((RecommendAdapter) dataHolder.getValue()).submitList(songs);
            }

            // Points the outer callbacks at this binding's inner adapter; a later bind replaces
            // them, so only the most recently bound recommendation row follows playlist and
            // refresh updates.
            NowPlayingAdapter.this.onPlaylistChanged = new PlaylistUpdateHandler(NowPlayingAdapter.this, dataHolder);
            // The switch is synced now and again each time onRefreshRequested is invoked.
            RecommendHolder.this.updateSelectionCheckbox();
            final class RefreshRequest extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    RecommendHolder.this.updateSelectionCheckbox();
                    return Unit.INSTANCE;
                }
                RefreshRequest() { super(0); }
            }
            NowPlayingAdapter.this.onRefreshRequested = new RefreshRequest();
        }

        /**
         * Unwraps the shared Lazy; the first call creates the adapter through AdapterFactory, and
         * later calls return the same one.
         */
        public static final RecommendAdapter getInnerAdapter(Lazy dataHolder) {
            return (RecommendAdapter) dataHolder.getValue();
        }

        @Override
        public void bind(int position, Object data) {
            Intrinsics.checkNotNullParameter(data, "data");
        }

        public final void updateSelectionCheckbox() {
            // Detaching the listener before setChecked keeps a sync from preferences from firing
            // ToggleCheckedListener; it is reattached afterwards.
            binding.switchToggle.setOnCheckedChangeListener(null);
            SwitchCompat switchCompat = binding.switchToggle;
            PlayerPreferences.Companion companion = PlayerPreferences.Companion;
            Objects.requireNonNull(companion);
            PlayerPreferences playerPreferences = PlayerPreferences.INSTANCE;

            // The switch is on only when auto-play is enabled and repeat mode is REPEAT_NONE;
            // auto-play with any other repeat mode shows it off.
            boolean addAction;
            if (!playerPreferences.isAutoPlay()) {
                addAction = false;
            } else {
                Objects.requireNonNull(companion);
                addAction = playerPreferences.getRepeatMode() == PlayerPreferences.RepeatMode.REPEAT_NONE;
            }
            switchCompat.setChecked(addAction);

            ToggleCheckedListener listener = new ToggleCheckedListener(NowPlayingAdapter.this);
            binding.switchToggle.setOnCheckedChangeListener(listener);
        }
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        List<?> list = this.items;
        // getOrNull yields null for negative or too-large indexes, so out-of-range moves and null
        // entries skip the callback.
        Object list3 = CollectionsKt.getOrNull(list, fromPosition);
        if (CollectionsKt.getOrNull(list, toPosition) != null && list3 != null && this.onMoved != null) {
            // The callback gets a new ArrayList of the Song entries, so changes it makes do not
            // touch items.
            this.onMoved.invoke(fromPosition, toPosition, new ArrayList<Song>(CollectionsKt.filterIsInstance(this.items, Song.class)));
        }
        // Caller frame lookup; the result is not used.
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
    }

    @Override
    public void onItemSwiped(int position) {
        // The item is looked up and reported before removal, so onItemRemoved sees the swiped
        // song; an out-of-range position yields null and no callback.
        Object item = CollectionsKt.getOrNull(this.items, position);
        if (item != null && this.onItemRemoved != null) {
            this.onItemRemoved.invoke((Song) item);
        }
        // The removal still needs a position below items.size(), or remove throws.
        if (position >= 0) {
            this.items.remove(position);
            notifyItemRemoved(position);
            // Rebinds every row from the removed one to the end, recommendation row included, so
            // positions captured by click handlers shift down. With five songs and position 2
            // removed, the count becomes five and rows 2 to 4 are rebound.
            notifyItemRangeChanged(position, getItemCount() - position);
        }
    }

    @Override
    public boolean moveItem(int fromPosition, int toPosition) {
        // Swaps the two entries in place; both indexes must be within items or swap throws. The
        // move is always reported as accepted.
        Collections.swap(this.items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        // Caller frame lookup; the result is not used.
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
        return true;
    }

    public final List<Song> getSelectedItems() {
        // Builds a new list of the Song entries whose multi-select flag is set, in list order; it
        // is empty when none are selected.
        Iterable filterIsInstance = CollectionsKt.filterIsInstance(this.items, Song.class);
        Collection arrayList = new ArrayList();

        for (Object obj : filterIsInstance) {
            if (((Song) obj).isMultiSelected()) {
                arrayList.add(obj);
            }
        }
        return (List<Song>) arrayList;
    }

    public final boolean isAllSelected() {
        List filterIsInstance = CollectionsKt.filterIsInstance(this.items, Song.class);
        int selectedCount;
        // Counts the selected songs; the negative check guards against int overflow of the
        // counter.
        if (filterIsInstance.isEmpty()) {
            selectedCount = 0;
        } else {
            Iterator it = filterIsInstance.iterator();
            selectedCount = 0;
            while (it.hasNext()) {
                Object obj = (Song) it.next();
                if (((Song) obj).isMultiSelected()) {
                    selectedCount++;
                    if (selectedCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
        }
    

        // Compares with the size of all items, not just Song entries. An empty list gives 0 == 0,
        // so true; three songs with two selected give 2 != 3, so false.
        return selectedCount == this.items.size();
    }
}
