/*
 * Builds the now-playing song list panel: it inflates its layout, checks that every required child
 * view exists, and wires a NowPlayingAdapter to a single OptionMenuClickListener. The adapter is
 * shown in a vertical RecyclerView with drag and swipe support. Adapter callbacks and button
 * clicks become listener calls, and each one is dropped when no listener is set. The adapter is
 * the shared state: its items, display mode, selection flags, playingId and isPlaying are read and
 * written both by the click handlers and by the public methods that callers use to push songs and
 * playback snapshots. Changes between SINGLE and MULTI display modes go through the adapter, whose
 * onModeChanged callback then toggles swiping and swaps the visible action bars.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.base.BaseRecyclerAdapter;
import app.binding.ContentLayoutBinding;
import app.common.ViewExtensionKt;
import app.devicelist.PlaybackSnapshot;
import app.media2.Song;
import app.selection.NowPlayingAdapter;
import app.selection.SongListUpdate;
import app.util.ViewHolderAction;

import alarm.DragSwipeCallback;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaybase.DisplayMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


/**
 * Implements ViewHolderAction so the adapter, which receives this view as its thumbnailLoader, can
 * hand back a ViewHolder for this view to drag.
 */
public final class ListNowPlayingView extends ConstraintLayout implements ViewHolderAction {

    /**
     * Assigned only once every required child view has been found; otherwise the constructor
     * throws before reaching the assignment, so a constructed view always has a complete binding.
     */
    public final ContentLayoutBinding viewBinding;
    /**
     * Creates the NowPlayingAdapter on first access through ListNowPlayingViewAdapterFactory. The
     * constructor forces that first access, so every later caller of this view gets the same
     * adapter instance.
     */
    public final Lazy adapterLazy;
    /**
     * Receives every user action from the panel. Null is allowed and each handler checks for it,
     * so events that arrive while it is null are dropped rather than queued.
     */
    @Nullable
    public OptionMenuClickListener onOptionMenuClick;

    /**
     * Wraps the adapter for drag and swipe gestures. Its swipeEnabled flag is rewritten on each
     * display mode change.
     */
    public DragSwipeCallback touchCallback;

    /**
     * Attached to the list in the constructor; bindViewHolder relies on it being set, so drags can
     * only start after construction finishes.
     */
    public ItemTouchHelper itemTouchHelper;

    /**
     * Static accessor that the constructor's lambdas use to reach the lazily created adapter
     * through the enclosing view.
     */
    public static final NowPlayingAdapter adapterOf(ListNowPlayingView listView) {
        return listView.getMListNowPlayingAdapter();
    }

    // Consumes every touch so it does not pass through to the views below.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    /**
     * Every child lookup below must succeed before any wiring happens. The nested checks stop at
     * the first null and fall through to the exception at the end.
     */
    public ListNowPlayingView(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Inflated with attachToRoot false and then added explicitly, so the inflated root becomes
        // a child of this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.view_now_playing_list, this, false);
        addView(view);
        // Holds the id being looked up and is advanced before each findChildViewById call, so when
        // a lookup fails it still holds the id of the missing view.
        int missingViewId = R.id.actionBar;
        LinearLayoutCompat actionBar = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.actionBar);
        if (actionBar != null) {
            missingViewId = R.id.actionBarMulti;
            LinearLayoutCompat actionBarMulti = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.actionBarMulti);
            if (actionBarMulti != null) {
                missingViewId = R.id.cbSelectAll;
                AppCompatImageView cbSelectAll = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.cbSelectAll);
                if (cbSelectAll != null) {
                    missingViewId = R.id.ivAlarm;
                    AppCompatImageView ivAlarm = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivAlarm);
                    if (ivAlarm != null) {
                        missingViewId = R.id.ivBack;
                        AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                        if (ivBack != null) {
                            missingViewId = R.id.ivMore;
                            AppCompatImageView ivMore = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivMore);
                            if (ivMore != null) {
                                missingViewId = R.id.lnOptionWhenMulti;
                                LinearLayoutCompat lnOptionWhenMulti = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.lnOptionWhenMulti);
                                if (lnOptionWhenMulti != null) {
                                    missingViewId = R.id.rcvListNowPlaying;
                                    RecyclerView rcvListNowPlaying = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcvListNowPlaying);
                                    if (rcvListNowPlaying != null) {
                                        missingViewId = R.id.tvAddToPlaylist;
                                        TextView tvAddToPlaylist = (TextView) ViewBindings.findChildViewById(view, R.id.tvAddToPlaylist);
                                        if (tvAddToPlaylist != null) {
                                            missingViewId = R.id.tvBackSingleMode;
                                            TextView tvBackSingleMode = (TextView) ViewBindings.findChildViewById(view, R.id.tvBackSingleMode);
                                            if (tvBackSingleMode != null) {
                                                missingViewId = R.id.tvCountSelected;
                                                TextView tvCountSelected = (TextView) ViewBindings.findChildViewById(view, R.id.tvCountSelected);
                                                if (tvCountSelected != null) {
                                                    missingViewId = R.id.tvDelete;
                                                    TextView tvDelete = (TextView) ViewBindings.findChildViewById(view, R.id.tvDelete);
                                                    if (tvDelete != null) {
                                                        missingViewId = R.id.tvDownload;
                                                        TextView tvDownload = (TextView) ViewBindings.findChildViewById(view, R.id.tvDownload);
                                                        if (tvDownload != null) {
                                                            missingViewId = R.id.tvTitle;
                                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                            if (tvTitle != null) {
                                                                // The binding fields are positional: the order of
                                                                // arguments here decides which child each binding
                                                                // field refers to, so adding a view to the layout
                                                                // means updating both the lookups and this call.
                                                                this.viewBinding = new ContentLayoutBinding((ConstraintLayout) view, actionBar, actionBarMulti, cbSelectAll, ivAlarm, ivBack, ivMore, lnOptionWhenMulti, rcvListNowPlaying, tvAddToPlaylist, tvBackSingleMode, tvCountSelected, tvDelete, tvDownload, tvTitle);
                                                                this.adapterLazy = LazyKt.lazy(ListNowPlayingViewAdapterFactory.INSTANCE);

                                                                // The first call to the getter, which creates the
                                                                // adapter; all callback wiring below uses this local
                                                                // reference.
                                                                NowPlayingAdapter mListNowPlayingAdapter = this.getMListNowPlayingAdapter();

                                                                // Fires onBackPressed, not onClose; the back arrow
                                                                // below uses onClose, so the listener sees the two
                                                                // paths as distinct events.
                                                                mListNowPlayingAdapter.onClearRequested = () -> {
                                                                    OptionMenuClickListener onOptionMenuClick = ListNowPlayingView.this.getOnOptionMenuClick();
                                                                    if (onOptionMenuClick != null) {
                                                                        onOptionMenuClick.onBackPressed();
                                                                    }
                                                                    return Unit.INSTANCE;
                                                                };
                                                                ViewExtensionKt.setOnClick(ivBack, view1 -> {
                                                                    OptionMenuClickListener onOptionMenuClick = ListNowPlayingView.this.getOnOptionMenuClick();
                                                                    if (onOptionMenuClick != null) {
                                                                        onOptionMenuClick.onClose();
                                                                    }

                                                                    return Unit.INSTANCE;
                                                                });

                                                                // Set up the RecyclerView to display the list of songs
                                                                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                                                                rcvListNowPlaying.setLayoutManager(layoutManager);
                                                                rcvListNowPlaying.setAdapter(getMListNowPlayingAdapter());

                                                                // The callback receives the adapter, so drag and
                                                                // swipe gestures act on the adapter's items. It must
                                                                // exist before onModeChanged can run, because that
                                                                // handler writes touchCallback.swipeEnabled without
                                                                // a null check.
                                                                touchCallback = new DragSwipeCallback(getMListNowPlayingAdapter());
                                                                itemTouchHelper = new ItemTouchHelper(touchCallback);
                                                                itemTouchHelper.attachToRecyclerView(rcvListNowPlaying);

                                                                // The item arrives untyped and is cast to Song; a
                                                                // non-Song item here would throw ClassCastException.
                                                                mListNowPlayingAdapter.onItemSelected = (position, item) -> {
                                                                    OptionMenuClickListener onOptionMenuClick = ListNowPlayingView.this.getOnOptionMenuClick();
                                                                    if (onOptionMenuClick != null) {
                                                                        onOptionMenuClick.onSongSelected((Song) item);
                                                                    }
                                                                    return Unit.INSTANCE;
                                                                };
                                                                // Positions arrive boxed as Numbers and the list as
                                                                // an ArrayList of Song, and the casts fail on any
                                                                // other types. The listener receives both indices
                                                                // plus the list the adapter passes.
                                                                mListNowPlayingAdapter.onMoved = (from, to, songs) -> {
                                                                    int fromIndex = ((Number) from).intValue();
                                                                    int toIndex = ((Number) to).intValue();
                                                                    ArrayList<Song> movedSongs = (ArrayList<Song>) songs;
                                                                    OptionMenuClickListener onOptionMenuClick = ListNowPlayingView.this.getOnOptionMenuClick();
                                                                    if (onOptionMenuClick != null) {
                                                                        onOptionMenuClick.onSongsMoved(fromIndex, toIndex, movedSongs);
                                                                    }
                                                                    return Unit.INSTANCE;
                                                                };
                                                                // The emptiness check reads the adapter's items as
                                                                // they are when this callback runs. When they are
                                                                // empty the listener gets onEmptyList; otherwise it
                                                                // gets onSongPlayed with the removed song.
                                                                mListNowPlayingAdapter.onItemRemoved = item -> {
                                                                    Song song = (Song) item;
                                                                    if (adapterOf(ListNowPlayingView.this).items.isEmpty()) {
                                                                        OptionMenuClickListener onOptionMenuClick = ListNowPlayingView.this.getOnOptionMenuClick();
                                                                        if (onOptionMenuClick != null) {
                                                                            onOptionMenuClick.onEmptyList();
                                                                        }
                                                                    } else {
                                                                        OptionMenuClickListener onOptionMenuClick = ListNowPlayingView.this.getOnOptionMenuClick();
                                                                        if (onOptionMenuClick != null) {
                                                                            onOptionMenuClick.onSongPlayed(song);
                                                                        }
                                                                    }
                                                                    return Unit.INSTANCE;
                                                                };
                                                                // A tap forwards onSongClick and a long press
                                                                // forwards onSongOptionClick; both cast the untyped
                                                                // item to Song.
                                                                mListNowPlayingAdapter.onItemClick = item -> {
                                                                    Song song = (Song) item;
                                                                    OptionMenuClickListener onOptionMenuClick = ListNowPlayingView.this.getOnOptionMenuClick();
                                                                    if (onOptionMenuClick != null) {
                                                                        onOptionMenuClick.onSongClick(song);
                                                                    }
                                                                    return Unit.INSTANCE;
                                                                };
                                                                mListNowPlayingAdapter.onItemLongClick = item -> {
                                                                    Song song = (Song) item;
                                                                    OptionMenuClickListener onOptionMenuClick = ListNowPlayingView.this.getOnOptionMenuClick();
                                                                    if (onOptionMenuClick != null) {
                                                                        onOptionMenuClick.onSongOptionClick(song);
                                                                    }
                                                                    return Unit.INSTANCE;
                                                                };

                                                                ViewExtensionKt.setOnClick(ivAlarm, view1 -> {
                                                                    OptionMenuClickListener onOptionMenuClick = ListNowPlayingView.this.getOnOptionMenuClick();
                                                                    if (onOptionMenuClick != null) {
                                                                        onOptionMenuClick.onAlarmClick();
                                                                    }
                                                                    return Unit.INSTANCE;
                                                                });

                                                                ViewExtensionKt.setOnClick(ivMore, view1 -> {
                                                                    OptionMenuClickListener onOptionMenuClick = ListNowPlayingView.this.getOnOptionMenuClick();
                                                                    if (onOptionMenuClick != null) {
                                                                        onOptionMenuClick.onMoreClick();
                                                                    }
                                                                    return Unit.INSTANCE;
                                                                });

                                                                // Registers this view as the adapter's
                                                                // ViewHolderAction, so rows can call bindViewHolder
                                                                // to start a drag.
                                                                mListNowPlayingAdapter.thumbnailLoader = this;
                                                                // Every mode change passes through here in a fixed
                                                                // order: swipe flag first, then the listener, then
                                                                // the bar visibility.
                                                                mListNowPlayingAdapter.onModeChanged = modeArg -> {
                                                                    DisplayMode mode = (DisplayMode) modeArg;
                                                                    ListNowPlayingView listView = ListNowPlayingView.this;
                                                                    DragSwipeCallback callback = listView.touchCallback;
                                                                    DisplayMode single = DisplayMode.SINGLE;
                                                                    // True for SINGLE and false for MULTI or any other
                                                                    // mode, so swiping rows works only in SINGLE mode.
                                                                    callback.swipeEnabled = mode == single;

                                                                    OptionMenuClickListener onOptionMenuClick = listView.getOnOptionMenuClick();
                                                                    if (onOptionMenuClick != null) {
                                                                        onOptionMenuClick.onSelectionModeChanged(mode);
                                                                    }

                                                                    // The two multi-mode containers take View.GONE as
                                                                    // their third argument, and the single-mode
                                                                    // container takes 4, the value of View.INVISIBLE.
                                                                    // With MULTI active, both multi containers show and
                                                                    // the single one is hidden; any other mode does the
                                                                    // reverse.
                                                                    LinearLayoutCompat multiBar = ListNowPlayingView.this.getMViewBinding().bodyContainer;
                                                                    DisplayMode multi = DisplayMode.MULTI;
                                                                    ViewExtensionKt.setVisibility(multiBar, mode == multi, View.GONE);
                                                                    LinearLayoutCompat multiOptions = ListNowPlayingView.this.getMViewBinding().footerContainer;
                                                                    ViewExtensionKt.setVisibility(multiOptions, mode == multi, View.GONE);
                                                                    LinearLayoutCompat singleBar = ListNowPlayingView.this.getMViewBinding().headerContainer;
                                                                    ViewExtensionKt.setVisibility(singleBar, mode != multi, 4);
                                                                    return Unit.INSTANCE;
                                                                };
                                                                // Toggles between all and none. If every song is
                                                                // already selected it clears all flags, otherwise it
                                                                // flags each unselected song; either way it then
                                                                // reports the resulting selection once.
                                                                ViewExtensionKt.setOnClick(cbSelectAll, view1 -> {
                                                                    boolean allSelected = adapterOf(ListNowPlayingView.this).isAllSelected();
                                                                    if (allSelected) {
                                                                        // Deselect every song
                                                                        NowPlayingAdapter adapterSongList = adapterOf(ListNowPlayingView.this);
                                                                        // Index into the Song-filtered list that is passed
                                                                        // to notifyItemChanged; the negative check only
                                                                        // trips after int overflow past Integer.MAX_VALUE
                                                                        // items.
                                                                        int position = 0;
                                                                        for (Object item : (List) CollectionsKt.filterIsInstance(adapterSongList.items, Song.class)) {
                                                                            int next = position + 1;
                                                                            if (position < 0) {
                                                                                CollectionsKt.throwIndexOverflow();
                                                                                throw null;
                                                                            }
                                                                            Song song = (Song) item;
                                                                            if (song.isMultiSelected()) {
                                                                                song.setMultiSelected(false);
                                                                                // The Unit payload asks for a partial rebind of just
                                                                                // that row, and only rows whose flag actually
                                                                                // changed are notified.
                                                                                adapterSongList.notifyItemChanged(position, Unit.INSTANCE);
                                                                            }
                                                                            position = next;
                                                                        }
                                                                        // Rebuilds the selected list from the flags rather
                                                                        // than assuming it is empty, then hands it to
                                                                        // onSelectionChanged, which is assigned further down
                                                                        // in this constructor before any click can occur.
                                                                        Function1 onSelectionChanged = adapterSongList.onSelectionChanged;
                                                                        if (onSelectionChanged != null) {
                                                                            List songs = CollectionsKt.filterIsInstance(adapterSongList.items, Song.class);
                                                                            ArrayList selectedSongs = new ArrayList<>();
                                                                            for (Object item : songs) {
                                                                                if (((Song) item).isMultiSelected()) {
                                                                                    selectedSongs.add(item);
                                                                                }
                                                                            }
                                                                            onSelectionChanged.invoke(selectedSongs);
                                                                        }
                                                                    } else {
                                                                        // Select every song
                                                                        NowPlayingAdapter adapterSongList = adapterOf(ListNowPlayingView.this);
                                                                        int position = 0;
                                                                        // Same walk as the deselect branch with the test
                                                                        // reversed. For example, with three songs of which
                                                                        // one is selected, two rows are notified and the
                                                                        // callback receives all three songs.
                                                                        for (Object item : (List) CollectionsKt.filterIsInstance(adapterSongList.items, Song.class)) {
                                                                            int next = position + 1;
                                                                            if (position < 0) {
                                                                                CollectionsKt.throwIndexOverflow();
                                                                                throw null;
                                                                            }
                                                                            Song song = (Song) item;
                                                                            if (!song.isMultiSelected()) {
                                                                                song.setMultiSelected(true);
                                                                                adapterSongList.notifyItemChanged(position, Unit.INSTANCE);
                                                                            }
                                                                            position = next;
                                                                        }
                                                                        Function1 onSelectionChanged = adapterSongList.onSelectionChanged;
                                                                        if (onSelectionChanged != null) {
                                                                            List songs = CollectionsKt.filterIsInstance(adapterSongList.items, Song.class);
                                                                            ArrayList selectedSongs = new ArrayList<>();
                                                                            for (Object item : songs) {
                                                                                if (((Song) item).isMultiSelected()) {
                                                                                    selectedSongs.add(item);
                                                                                }
                                                                            }
                                                                            onSelectionChanged.invoke(selectedSongs);
                                                                        }
                                                                    }
                                                                    return Unit.INSTANCE;
                                                                });

                                                                // Keeps the multi-mode actions in step with the
                                                                // selection. Three text views are enabled only when
                                                                // at least one song is selected, and the select-all
                                                                // icon is selected exactly when isAllSelected holds;
                                                                // with zero selected, all three are disabled.
                                                                mListNowPlayingAdapter.onSelectionChanged = selection -> {
                                                                    Collection selectedItems = (List) selection;
                                                                    ListNowPlayingView.this.getMViewBinding().subtitleText.setEnabled(!selectedItems.isEmpty());
                                                                    ListNowPlayingView.this.getMViewBinding().countText.setEnabled(!selectedItems.isEmpty());
                                                                    ListNowPlayingView.this.getMViewBinding().titleText.setEnabled(!selectedItems.isEmpty());
                                                                    ListNowPlayingView.this.getMViewBinding().firstIcon.setSelected(adapterOf(ListNowPlayingView.this).isAllSelected());
                                                                    return Unit.INSTANCE;
                                                                };
                                                                // Leaves multi mode through the adapter, so
                                                                // onModeChanged swaps the bars back and re-enables
                                                                // swiping.
                                                                ViewExtensionKt.setOnClick(tvBackSingleMode, view1 -> {
                                                                    adapterOf(ListNowPlayingView.this).setDisplayMode(DisplayMode.SINGLE);
                                                                    return Unit.INSTANCE;
                                                                });

                                                                ViewExtensionKt.setOnClick(tvDelete, view1 -> {
                                                                    // Copies the selection before any removal, so the
                                                                    // loop below and the listener work from a list that
                                                                    // removals from items cannot change.
                                                                    ArrayList<Song> listSelected = new ArrayList<>(adapterOf(ListNowPlayingView.this).getSelectedItems());

                                                                    BaseRecyclerAdapter baseAdapter = adapterOf(ListNowPlayingView.this);
                                                                    for (Song song : listSelected) {
                                                                        // Removes each song from the adapter's items by
                                                                        // equality; remove ignores a song that is not
                                                                        // present.
                                                                        baseAdapter.items.remove(song);
                                                                    }

                                                                    // Switches back to SINGLE before the listener runs,
                                                                    // so onSelectionModeChanged reaches the listener
                                                                    // before onEmptyList or onSongsDeleted.
                                                                    adapterOf(ListNowPlayingView.this).setDisplayMode(DisplayMode.SINGLE);

                                                                    // Deleting every song sends onEmptyList instead of
                                                                    // onSongsDeleted, so the listener gets exactly one
                                                                    // of the two.
                                                                    if (adapterOf(ListNowPlayingView.this).items.isEmpty()) {
                                                                        OptionMenuClickListener onOptionMenuClick = ListNowPlayingView.this.getOnOptionMenuClick();
                                                                        if (onOptionMenuClick != null) {
                                                                            onOptionMenuClick.onEmptyList();
                                                                        }
                                                                    } else {
                                                                        OptionMenuClickListener onOptionMenuClick = ListNowPlayingView.this.getOnOptionMenuClick();
                                                                        if (onOptionMenuClick != null) {
                                                                            onOptionMenuClick.onSongsDeleted(listSelected);
                                                                        }
                                                                    }

                                                                    return Unit.INSTANCE;
                                                                });

                                                                ViewExtensionKt.setOnClick(tvAddToPlaylist, view1 -> {
                                                                    // This handler and the download handler both forward
                                                                    // a fresh copy of the selection without changing the
                                                                    // adapter or leaving multi mode.
                                                                    ArrayList<Song> listSelected = new ArrayList<>(adapterOf(ListNowPlayingView.this).getSelectedItems());

                                                                    OptionMenuClickListener onOptionMenuClick = ListNowPlayingView.this.getOnOptionMenuClick();

                                                                    if (onOptionMenuClick != null) {
                                                                        onOptionMenuClick.onAddToPlaylist(listSelected);
                                                                    }
                                                                    return Unit.INSTANCE;
                                                                });

                                                                ViewExtensionKt.setOnClick(tvDownload, view1 -> {
                                                                    ArrayList<Song> listSelected = new ArrayList<>(adapterOf(ListNowPlayingView.this).getSelectedItems());

                                                                    OptionMenuClickListener onOptionMenuClick = ListNowPlayingView.this.getOnOptionMenuClick();

                                                                    if (onOptionMenuClick != null) {
                                                                        onOptionMenuClick.onSongsDownload(listSelected);
                                                                    }
                                                                    return Unit.INSTANCE;
                                                                });

                                                                // Runs the adapter's refresh callback once at the
                                                                // end of construction if one is set;
                                                                // invokeAdapterListener performs the same step for
                                                                // callers.
                                                                Function0<Unit> onRefreshRequested = getMListNowPlayingAdapter().onRefreshRequested;

                                                                if (onRefreshRequested != null) {
                                                                    onRefreshRequested.invoke();
                                                                }
                                                                return;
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
        }

        // Reached only when a lookup returned null. For example, with ivAlarm missing,
        // missingViewId still holds R.id.ivAlarm and the message carries that resource's full
        // name.
        String missingId = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ListNowPlayingView(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so the delegate passes a null attribute set and style 0.
        this(context, null, 0, 6, null);
    }

    public ListNowPlayingView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and replaces only the style with 0.
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Once the lazy value exists, each call returns that same adapter.
     */
    private final NowPlayingAdapter getMListNowPlayingAdapter() {
        return (NowPlayingAdapter) this.adapterLazy.getValue();
    }

    // Default-arguments constructor: bit 2 drops the attribute set, bit 4 the style attribute.
    public ListNowPlayingView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // The marker argument is not read; only the mask decides which values are replaced.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        // Starts a manual drag of the given row. itemTouchHelper is set in the constructor, so
        // this works for any holder the adapter passes after construction.
        itemTouchHelper.startDrag(holder);
    }

    /**
     * Returns true and changes nothing when the adapter is already in SINGLE mode. Otherwise it
     * switches to SINGLE, which fires onModeChanged, and returns false, so the caller can tell
     * whether a mode change happened.
     */
    public final boolean trySingleMode() {
        NowPlayingAdapter adapterSongList = getMListNowPlayingAdapter();
        DisplayMode currentMode = adapterSongList.displayMode;
        DisplayMode singleMode = DisplayMode.SINGLE;
        boolean isSingleMode = currentMode == singleMode;
        if (!isSingleMode) {
            adapterSongList.setDisplayMode(singleMode);
        }

        return isSingleMode;
    }

    /**
     * Only asks the adapter to change mode; swipe state, bar visibility and the listener call all
     * follow from onModeChanged, and the same holds for enterSingleMode.
     */
    public final void enterMultiMode() {
        getMListNowPlayingAdapter().setDisplayMode(DisplayMode.MULTI);
    }

    public final void enterSingleMode() {
        getMListNowPlayingAdapter().setDisplayMode(DisplayMode.SINGLE);
    }

    /**
     * The same null-checked refresh call the constructor makes at its end.
     */
    public final void invokeAdapterListener() {
        Function0<Unit> onRefreshRequested = getMListNowPlayingAdapter().onRefreshRequested;
        if (onRefreshRequested != null) {
            onRefreshRequested.invoke();
        }
    }

    /**
     * Rows are refreshed only when the now-playing id or the playing flag differs from what the
     * adapter holds.
     */
    public final void updateNowPlaying(@NotNull PlaybackSnapshot mediaWrap) {
        NowPlayingAdapter adapterSongList = getMListNowPlayingAdapter();

        // Reads the now-playing id from the metadata bundle; when the key is absent, the id is 0.
        Long mediaId = mediaWrap.mediaMetadata.getBundle().getLong("android.media.metadata.METADATA_KEY_NOWPLAYING_ID", 0L);
        int state = mediaWrap.playState.getState();
        boolean isPlaying;
        // State values 3 and 6 count as playing; every other state counts as not playing.
        if (state == 6 || state == 3) {
            isPlaying = true;
        } else {
            isPlaying = false;
        }

        // Caller frame, captured but never used
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        // mediaId is boxed from a primitive and is never null, so a null playingId always counts
        // as a change; Objects.equals compares the ids by value.
        if (!Objects.equals(adapterSongList.playingId, mediaId) || isPlaying != adapterSongList.isPlaying) {
            // Refresh the row that was playing before
            int previousIndex = -1;
            int index = 0;
            // Stops at the first song whose now-playing id matches. previousIndex stays -1 when no
            // song matches or no id was set, and then no row is notified.
            for (Object item : (List) CollectionsKt.filterIsInstance(adapterSongList.items, Song.class)) {
                long songId = ((Song) item).getNowPlayingId();
                Long playingId = adapterSongList.playingId;
                if (playingId != null && songId == playingId.longValue()) {
                    previousIndex = index;
                    break;
                }
                index++;
            }
            adapterSongList.playingId = mediaId;
            if (previousIndex >= 0) {
                adapterSongList.notifyItemChanged(previousIndex);
            }
            adapterSongList.isPlaying = isPlaying;

            // Refresh the row that is playing now
            int currentIndex = -1;
            // Searches again with the new id. For example, old id 5 at index 2 and new id 9 at
            // index 4 notify rows 2 and 4; if only the playing flag changed, both searches find
            // the same index and that row is notified twice.
            index = 0;
            for (Object item : (List) CollectionsKt.filterIsInstance(adapterSongList.items, Song.class)) {
                long songId = ((Song) item).getNowPlayingId();
                Long playingId = adapterSongList.playingId;
                if (playingId != null && songId == playingId.longValue()) {
                    currentIndex = index;
                    break;
                }
                index++;
            }
            adapterSongList.playingId = mediaId;
            if (currentIndex >= 0) {
                adapterSongList.notifyItemChanged(currentIndex);
            }
        }
    }

    @NotNull
    public final ContentLayoutBinding getMViewBinding() {
        return this.viewBinding;
    }

    @Nullable
    public final OptionMenuClickListener getOnOptionMenuClick() {
        return this.onOptionMenuClick;
    }

    @Nullable
    public final Song getSongSelected() {
        // Linear scan that returns the first Song whose now-playing id equals the adapter's
        // playingId. It returns null when the list holds no Song, when playingId is null, or when
        // no id matches.
        NowPlayingAdapter adapterSongList = getMListNowPlayingAdapter();
        Iterator iterator = ((List) CollectionsKt.filterIsInstance(adapterSongList.items, Song.class)).iterator();

        Object element;
        long mediaId;
        Long playingId;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            element = iterator.next();
            Song song = (Song) element;
            mediaId = song.getNowPlayingId();
            playingId = adapterSongList.playingId;
        } while (playingId == null || mediaId != playingId.longValue());

        return (Song) element;
    }

    /**
     * Wraps the songs in a SongListUpdate stored in the adapter's playlist field and passes that
     * same object to onPlaylistChanged when it is set. Unlike updateSongs, it does not call
     * setData.
     */
    public final void setSongs(@NotNull List<Song> songs) {
        NowPlayingAdapter list = getMListNowPlayingAdapter();

        SongListUpdate update = list.playlist = new SongListUpdate(songs);
        Function1 onSongListUpdate = list.onPlaylistChanged;
        if (onSongListUpdate != null) {
            onSongListUpdate.invoke(update);
        }
    }

    /**
     * Hands the list straight to the adapter's setData, without creating a SongListUpdate or
     * calling onPlaylistChanged.
     */
    public final void updateSongs(@NotNull List<Song> songs) {
        NowPlayingAdapter adapter = getMListNowPlayingAdapter();

        adapter.setData(songs);
    }

    /**
     * Replaces any previous listener. Passing null silences all callbacks, since every handler
     * checks for null.
     */
    public final void setOnOptionMenuClick(@Nullable OptionMenuClickListener listener) {
        this.onOptionMenuClick = listener;
    }

    /**
     * Receives the panel's events; each method is called only from the constructor's handlers, and
     * only on the listener currently set.
     */
    public interface OptionMenuClickListener {
        /**
         * Called with the song just removed by the adapter, only when items remain afterwards.
         */
        void onSongPlayed(Song selected);

        /**
         * Called when the ivMore icon is tapped.
         */
        void onMoreClick();

        /**
         * Called when the ivAlarm icon is tapped.
         */
        void onAlarmClick();

        /**
         * Receives a copy of the songs selected in multi mode; the adapter is left unchanged.
         */
        void onAddToPlaylist(ArrayList<Song> selectedItems);

        /**
         * Forwarded from the adapter's onItemSelected callback.
         */
        void onSongSelected(Song selected);

        /**
         * Called on a long press on a row.
         */
        void onSongOptionClick(Song selected);

        /**
         * Called on every mode change, after the swipe flag is set and before the bars are
         * swapped.
         */
        void onSelectionModeChanged(DisplayMode mode);

        /**
         * Called on a plain tap on a row.
         */
        void onSongClick(Song selected);

        /**
         * Called when a single removal or a multi-select delete leaves no items.
         */
        void onEmptyList();

        /**
         * Receives the snapshot of deleted songs when some items remain; by then the songs are
         * gone from the adapter's items and the mode is already SINGLE.
         */
        void onSongsDeleted(List<Song> selectedItems);

        /**
         * Receives the two positions of a drag move and the list the adapter supplies.
         */
        void onSongsMoved(int from, int to, ArrayList<Song> songs);

        /**
         * Receives a copy of the selected songs; nothing is removed.
         */
        void onSongsDownload(List<Song> selectedItems);

        /**
         * Called from the adapter's onClearRequested callback, not from the back arrow.
         */
        void onBackPressed();

        /**
         * Called when the back arrow ivBack is tapped.
         */
        void onClose();
    }
}
