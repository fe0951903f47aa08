/*
 * Shows the songs of one album on the device, picked by the album id and name in the launching
 * intent. The screen has a blurred album-art backdrop, a search box, play-all, per-song options, a
 * sort popup and ad slots. The view model and song adapter are created lazily on first use and
 * shared by every handler. observeViewModel does the wiring: it reads the album id, builds a
 * skeleton loading config, connects the debounced search flow and the click handlers, starts
 * LoadAllSongInAlbumCoroutine on an IO coroutine, and observes songsLiveData through
 * AlbumStateObserver. A search filters the view model's songList in memory and posts the result to
 * mutableSongsLiveData, while inflateBinding builds the SearchListBinding that every view is read
 * through.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairydetailalbum;

import kotlin.ResultKt;
import kotlin.text.StringsKt;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.album.AlbumBackgroundTask;
import app.album.AlbumClickHandler;
import app.album.AlbumStateObserver;
import app.album.LoadAllSongInAlbumCoroutine;
import app.album.PopupClickHandler;
import app.album.PopupDismissHandler;
import app.album.AlbumSongActions;
import app.album.SortOptionClickListener;
import app.ads.BasePlayerFragment;
import app.binding.SearchListBinding;
import app.binding.SortPopupBinding;
import app.common.ContextExtensionsKt;
import app.common.CoroutineExtensionsKt;
import app.common.ViewExtensionKt;
import app.loader.Checks;
import app.media2.Song;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences;
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel;
import com.veldetro.eto.mixidownloader.widgets.FairyExtendedEditText;
import com.veldetro.eto.mixidownloader.widgets.fairysquareview.SquareHorizontalImageView;

import alarm.SongListAdapter;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import songoptions.SongOptionsDialog;

import com.bumptech.glide.request.target.Target;

import jp.wasabeef.glide.transformations.BlurTransformation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.model.Resource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import shimmer.LoadingCallback;

/**
 * Each view access casts getBinding() to SearchListBinding, the type inflateBinding returns, so
 * any other binding type would fail with ClassCastException.
 */
public final class FairyDetailAlbumAct extends BasePlayerFragment {
	/**
	 * NONE mode skips locking, so the first getValue must not race across threads;
	 * observeViewModel resolves the model before it hands it to the IO coroutine.
	 */
	public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new 
			ViewModelLazyFactory(this, null, null, new ActivityScopeProvider(this), null));
	
    /**
     * Uses the default synchronized lazy, so AlbumAdapterFactory runs once and each later call
     * returns the same SongListAdapter. The RecyclerView, the skeleton config and the item
     * callbacks all share that adapter.
     */
    public final Lazy adapterLazy = LazyKt.lazy(AlbumAdapterFactory.INSTANCE);
    /**
     * Stays -1 until observeViewModel reads the intent extra, and that read falls back to 0 when
     * the extra is missing.
     */
    public long albumId = -1;



    /**
     * Offers the top frame as the banner container only while canShowInterstitialApplovin() is
     * true; otherwise it returns null.
     */
    @Override
    public ViewGroup getBannerContainer() {return canShowInterstitialApplovin() ? (ViewGroup)((SearchListBinding)getBinding()).frameTop:null;}

    @Override
    public void onMrecLoaded() {
        // Puts the loaded ad into the same top frame that getBannerContainer offers and
        // onAdsChanged hides.
        loadBannerAd(this, (FrameLayout)((SearchListBinding)getBinding()).frameTop,null);
    }
    
    /**
     * Loads the blurred album art into imgTwo, which getBackgroundView also returns. It reads the
     * album id from the intent itself, so it does not depend on observeViewModel having set
     * albumId.
     */
    @Override
    @SuppressLint({"CheckResult"})
    public void applyTheme() {
        // The album list puts the id as a long, as observeViewModel reads it.
        long albumId = getIntent().getLongExtra("EXTRA_ALBUM_ID", 0L);
        Uri uri = Uri.parse("content://media/external/audio/albumart");
        Uri uri1 = ContentUris.withAppendedId(uri, albumId);
        // BlurTransformation(20, 3) blurs with radius 20 after downsampling by 3, and it is
        // applied as the bitmap transform for this one request.
        Glide.with(this)
                .asBitmap()
                .listener(new RequestListener<Bitmap>() {
                    // Both callbacks post AlbumBackgroundTask to the main thread, with 1 on
                    // failure and 0 on success. They return false so that Glide still does its
                    // normal handling of the target.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Bitmap> target, boolean b) {
                        ContextExtensionsKt.postOnMainThread(new AlbumBackgroundTask(FairyDetailAlbumAct.this, 1));
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
                        ContextExtensionsKt.postOnMainThread(new AlbumBackgroundTask(FairyDetailAlbumAct.this, 0));
                        return false;
                    }
                })
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(20, 3)))
                .load(uri1)
                .into(((SearchListBinding)getBinding()).imgTwo);
    }

    /**
     * Hands the base class the same lazily created instance that getDetailViewModel returns, so
     * both sides share one view model.
     */
    @Override
    public PlayerViewModel getViewModel() {return getDetailViewModel();}

    /**
     * Gives the base class the bottom frame, while the top frame holds ads.
     */
    @Override
    public FrameLayout getContainer() {return (FrameLayout) ((SearchListBinding)getBinding()).frameBottom;}

    /**
     * Hides the top ad frame when the ad state changes.
     */
    @Override
    public void onAdsChanged() { FrameLayout frameAds = (FrameLayout) ((SearchListBinding)getBinding()).frameTop;
        ViewExtensionKt.hide(frameAds);}


    /**
     * The first call builds the adapter through adapterLazy, and later calls return that same
     * instance.
     */
    public final SongListAdapter getSongAdapter() {
        return (SongListAdapter)this.adapterLazy.getValue();
    }

    /**
     * The first call creates the view model through ViewModelLazyFactory without locking, so call
     * it from the main thread.
     */
    public final DetailAlbumViewModel getDetailViewModel() {
        return (DetailAlbumViewModel)this.viewModelLazy.getValue();
    }

    /**
     * Reads the album id before super.observeViewModel and before the load coroutine that uses it.
     * It also builds the skeleton config first, because AlbumStateObserver receives it further
     * down.
     */
    @Override
    @SuppressLint({"SetTextI18n", "CheckResult"})
    public void observeViewModel() {
        FrameLayout frameAds = (FrameLayout) ((SearchListBinding)getBinding()).frameTop;
        loadBannerAd(this, frameAds, null);
        // A missing extra gives 0 here, not the field's initial -1.
        this.albumId = this.getIntent().getLongExtra("EXTRA_ALBUM_ID", 0L);
        super.observeViewModel();
        // Ties the RecyclerView to the song adapter and to item_skeleton_search rows for the
        // loading state.
        LoadingCallback.SkeletonAdapterConfigBuilder builder = new LoadingCallback.SkeletonAdapterConfigBuilder(((SearchListBinding)this.getBinding()).recyclerView);
        builder.adapter = this.getSongAdapter();
        builder.itemLayoutId = R.layout.item_skeleton_search;
        LoadingCallback config = builder.build();
        FairyExtendedEditText edtSearch = ((SearchListBinding)this.getBinding()).editSearch;
        // debounce forwards a text value only after 200 ms pass with no newer change; for example,
        // typing "ab" within 200 ms yields one emission, "ab".
        final Flow searchFlow = FlowKt.debounce(ViewExtensionKt.textChanges(edtSearch), 200L);

        // Filters the album's songs by title or subtitle whenever the search text changes
        @DebugMetadata(
                c = "com.veldetro.eto.mixidownloader.fairyuserinterface.fairydetailalbum.FairyDetailAlbumAct$initView$1",
                f = "FairyDetailAlbumAct.kt",
                l = {},
                m = "invokeSuspend"
        )
        final class SearchQueryChanged extends SuspendLambda implements Function2<Object, Object, Object> {
            // Holds the text for one emission. invoke and create each build a fresh instance for
            // every value, so the prototype passed to onEach never has this field set.
            public Object query;

            // Copies this lambda with the new value and runs its body at once with Unit. The body
            // never suspends, so the work is done when invoke returns.
            @Override
            public Object invoke(Object value, Object continuation) {
                SearchQueryChanged lambda = new SearchQueryChanged((Continuation) continuation);
                lambda.query = value;
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the coroutine was resumed with a failure.
                ResultKt.throwOnFailure(result);
                CharSequence value = (CharSequence)this.query;

                // Shows tvFirst, which carries the play-all click, for a null or blank query and
                // uses GONE otherwise. Play-all is therefore offered only while the full list is
                // shown.
                ViewExtensionKt.setVisibility(((SearchListBinding)FairyDetailAlbumAct.this.getBinding()).tvFirst, value == null || StringsKt.isBlank(value), View.GONE);
                DetailAlbumViewModel detail = FairyDetailAlbumAct.this.getDetailViewModel();
                String queryString = String.valueOf(value);
                ArrayList songs;
                // A blank query posts the view model's own songList object, not a copy, so the
                // full list comes back unfiltered.
                if (StringsKt.isBlank(queryString)) {
                    songs = detail.songList;
                } else {
                    Iterable allSongs = detail.songList;
                    songs = new ArrayList<>();
                    for (Object element : allSongs) {
                        Song it = (Song)element;
                        // Assumes each song has a non-null title, since toLowerCase runs on it
                        // directly.
                        String title = it.getTitle().toLowerCase();
                        String lowerQuery = queryString.toLowerCase();

                        boolean matches;
                        // Matching ignores case because both sides are lowercased. The title is
                        // checked first, and the subtitle only when the title misses; a null
                        // subtitle counts as no match. For example, query "LOVE" keeps a song
                        // titled "Lovely Day" by its title, and keeps "Rain" with subtitle "Love
                        // Songs" by its subtitle.
                        if (!StringsKt.contains(title, lowerQuery, false)) {
                            String subtitle = it.getSubtitle();
                            boolean subtitleMatches;
                            if (subtitle != null) {
                                String lowerSubtitle = subtitle.toLowerCase();
                                String lowerQuery2 = queryString.toLowerCase();
                                subtitleMatches = StringsKt.contains(lowerSubtitle, lowerQuery2, false);
                            } else {
                                subtitleMatches = false;
                            }
                            matches = subtitleMatches;
                        } else {
                            matches = true;
                        }
                        if (matches) {
                            songs.add(element);
                        }
                    }
                }
                // postValue may be called off the main thread. If several posts arrive before the
                // main thread runs, only the last list is delivered.
                detail.mutableSongsLiveData.postValue(Resource.success(songs));
                return Unit.INSTANCE;
            }

            public SearchQueryChanged(Continuation<? super SearchQueryChanged> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                SearchQueryChanged lambda = new SearchQueryChanged((Continuation) completion);
                lambda.query = value;
                return (Continuation<Unit>) (Continuation) lambda;
            }
        }

        // onEach takes the prototype lambda, and launchIn collects in the activity's
        // lifecycleScope, which cancels the collection when the activity is destroyed.
        FlowKt.launchIn(FlowKt.onEach(searchFlow, new SearchQueryChanged(null)), LifecycleOwnerKt.getLifecycleScope(this));

        final class ClearSearchClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                ViewExtensionKt.clearText(((SearchListBinding)FairyDetailAlbumAct.this.getBinding()).editSearch);
                return Unit.INSTANCE;
            }

            public ClearSearchClick() {
                super(1);
            }
        }
        ViewExtensionKt.setOnClick(((SearchListBinding)this.getBinding()).imgSquare, new ClearSearchClick());

        final class BackClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                FairyDetailAlbumAct.this.finish();
                return Unit.INSTANCE;
            }

            public BackClick() {
                super(1);
            }
        }
        ViewExtensionKt.setOnClick(((SearchListBinding)this.getBinding()).imgOne, new BackClick());

        final class PlayAllClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                // Plays the complete songList rather than the last search result. The label is
                // shown only for a blank query, when the two lists are the same.
                DetailAlbumViewModel vmodel = FairyDetailAlbumAct.this.getDetailViewModel();
                vmodel.playAllSong(vmodel.songList);
                return Unit.INSTANCE;
            }

            public PlayAllClick() {
                super(1);
            }
        }
        ViewExtensionKt.setOnClick(((SearchListBinding)this.getBinding()).tvFirst, new PlayAllClick());
        ((SearchListBinding)this.getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        ((SearchListBinding)this.getBinding()).recyclerView.setAdapter( getSongAdapter() );
        // A missing name extra gives null, which setText shows as empty text; the same value also
        // goes to AlbumStateObserver.
        String albumName = this.getIntent().getStringExtra("EXTRA_ALBUM_NAME");
        ((SearchListBinding)this.getBinding()).tvSecond.setText(albumName);
        DetailAlbumViewModel model = this.getDetailViewModel();
        long id = this.albumId;
        // Starts the album load on an IO coroutine, using the model and the id read above.
        CoroutineExtensionsKt.launchIO(new LoadAllSongInAlbumCoroutine(model, id));
        // Observes with this activity as lifecycle owner, so updates arrive only while it is
        // started and the observer is removed on destroy.
        this.getDetailViewModel().
                songsLiveData.observe(this, new AlbumStateObserver(this, config, albumName));

        final class SongClick extends Lambda implements Function2 {
            @Override
            public Object invoke(Object position, Object value) {
                // A tap on a row opens that song's options through showSongOptions, and the
                // position argument is ignored.
                Song item = (Song)value;
                FairyDetailAlbumAct.this.showSongOptions(item);
                return Unit.INSTANCE;
            }

            public SongClick() {
                super(2);
            }
        }
        this.getSongAdapter().onItemClick = new SongClick();

        final class SongOptionsClick extends Lambda implements Function3 {
            @Override
            public Object invoke(Object view, Object position, Object value) {
                // The row's more action builds a SongOptionsDialog for the song with source
                // "FROM_DEVICE_LIST" and attaches AlbumSongActions as its listener before the
                // dialog is shown under the tag "Option".
                Song item = (Song)value;
                FairyDetailAlbumAct act = FairyDetailAlbumAct.this;
                SongOptionsDialog dialog = SongOptionsDialog.Companion.newInstance(item, "FROM_DEVICE_LIST");
                dialog.listener = new AlbumSongActions(act, dialog);
                dialog.show(act.getSupportFragmentManager(), "Option");
                return Unit.INSTANCE;
            }

            public SongOptionsClick() {
                super(3);
            }
        }
        this.getSongAdapter().onMoreClick = new SongOptionsClick();

        final class SortClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                // Opens the sort popup under the sort icon. It first disables the icon and makes
                // the divider view visible.
                ImageView ivSort = ((SearchListBinding)FairyDetailAlbumAct.this.getBinding()).imgExtra;
                ivSort.setEnabled(false);
                View viewTouchOutSize = ((SearchListBinding)FairyDetailAlbumAct.this.getBinding()).divider;
                ViewExtensionKt.setVisibility(viewTouchOutSize, true, View.GONE);
                SortPopupBinding viewSort = SortPopupBinding.inflate(LayoutInflater.from(FairyDetailAlbumAct.this));
                // -2 is WRAP_CONTENT for both width and height, and ColorDrawable(0) gives a fully
                // transparent background.
                PopupWindow popupWindow = new PopupWindow(-2, -2);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setContentView(viewSort.getRoot());
                popupWindow.showAsDropDown(((SearchListBinding)FairyDetailAlbumAct.this.getBinding()).imgExtra);
                popupWindow.setFocusable(true);
                popupWindow.setOnDismissListener(new PopupDismissHandler(FairyDetailAlbumAct.this));
                View.OnClickListener sortListener = new SortOptionClickListener(viewSort, FairyDetailAlbumAct.this, popupWindow);
                // Tags each option group with the preference column it sorts by, and gives the
                // ascending group the artist column tag as well.
                String artistColumn = PlayerPreferences.artistColumn;
                viewSort.sortByArtistsOption.setTag(artistColumn);
                viewSort.sortByDateOption.setTag(PlayerPreferences.dateAddedColumn);
                viewSort.sortByDurationOption.setTag(PlayerPreferences.durationColumn);
                viewSort.sortByTitleOption.setTag(PlayerPreferences.titleColumn);
                viewSort.ascendingOption.setTag(artistColumn);
                Iterable groups = CollectionsKt.listOf(new LinearLayoutCompat[]{viewSort.sortByArtistsOption, viewSort.sortByDateOption, viewSort.sortByDurationOption, viewSort.sortByTitleOption});
                String sortField = PlayerPreferences.INSTANCE.getSortSongDevice();
                Iterator iterator = groups.iterator();
                // Marks each child of a group as selected only when the saved sort field equals
                // that group's tag, so a saved title column selects only the title group's
                // children. The childCount > 0 check keeps the do-while from reading child 0 of an
                // empty group.
                while(iterator.hasNext()) {
                    ViewGroup group = (LinearLayoutCompat)iterator.next();
                    int childCount = group.getChildCount();
                    if (childCount > 0) {
                        int index = 0;
                        do {
                            View child = group.getChildAt(index++);
                            child.setSelected(Checks.areEqual(sortField, group.getTag()));
                        } while(index < childCount);
                    }

                    group.setOnClickListener(sortListener);
                }

                // Selects the ascending group's children when the saved direction is ascending and
                // clears them otherwise.
                boolean ketqua = PlayerPreferences.INSTANCE.isSortSongDeviceAscending();
                ViewGroup ascendingGroup = viewSort.ascendingOption;
                int ascendingCount = ascendingGroup.getChildCount();
                if (ascendingCount > 0) {
                    int index = 0;
                    do {
                        View child = ascendingGroup.getChildAt(index++);
                        child.setSelected(ketqua);
                    } while(index < ascendingCount);
                }

                // Gives the ascending group the same listener as the field groups. The divider's
                // click listener is then replaced by a PopupClickHandler for this popup,
                // overriding the AlbumClickHandler set at the end of observeViewModel.
                viewSort.ascendingOption.setOnClickListener(sortListener);
                ((SearchListBinding)FairyDetailAlbumAct.this.getBinding()).divider.setOnClickListener(new PopupClickHandler(FairyDetailAlbumAct.this, popupWindow));
                return Unit.INSTANCE;
            }

            public SortClick() {
                super(1);
            }
        }
        // The sort icon opens the popup; after this call, the divider gets AlbumClickHandler as
        // its first click listener.
        ViewExtensionKt.setOnClick(((SearchListBinding)this.getBinding()).imgExtra, new SortClick());

        ((SearchListBinding)this.getBinding()).divider.setOnClickListener(new AlbumClickHandler(this));
    }




    /**
     * Inflates the layout without a parent and looks up each required child in a fixed order. The
     * first missing child leaves its id in id and drops to the throw; if ivSort is absent, for
     * example, the message names that id's resource in package:id/ivSort form. The root must be a
     * FrameLayout for the final cast.
     */
    @Override
    public ViewBinding inflateBinding( LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.fairy_at_detail_album, (ViewGroup) null, false);
        int id = R.id.actionBar;
        LinearLayoutCompat actionBar = (LinearLayoutCompat)ViewBindings.findChildViewById(rootView, id);
        if (actionBar != null) {
            id = R.id.containerMain;
            ConstraintLayout
                    containerMain = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
            if (containerMain != null) {
                id = R.id.edtSearch;
                FairyExtendedEditText edtSearch  = (FairyExtendedEditText)ViewBindings.findChildViewById(rootView, id);
                if (edtSearch != null) {
                    id = R.id.frameAds;
                    FrameLayout frameAds = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                    if (frameAds != null) {
                        id = R.id.framePlayer;
                        FrameLayout framePlayer = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                        if (framePlayer != null) {
                            id = R.id.ivBack;
                            AppCompatImageView ivBack = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                            if (ivBack != null) {
                                id = R.id.ivBackground;
                                AppCompatImageView ivBackground = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                if (ivBackground != null) {
                                    id = R.id.ivBackgroundForeground;
                                    AppCompatImageView ivBackgroundForeground = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                    if (ivBackgroundForeground != null) {
                                        id = R.id.ivClear;
                                        SquareHorizontalImageView ivClear = (SquareHorizontalImageView)ViewBindings.findChildViewById(rootView, id);
                                        if (ivClear != null) {
                                            id = R.id.ivSort;
                                            AppCompatImageView ivSort = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                            if (ivSort != null) {
                                                id = R.id.rcvDeviceSong;
                                                RecyclerView rcvDeviceSong = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                                                if (rcvDeviceSong != null) {
                                                    id = R.id.searchBox;
                                                    ConstraintLayout
                                                            searchBox = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                    if (searchBox != null) {
                                                        id = R.id.tvPlayAll;
                                                        TextView tvPlayAll = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                        if (tvPlayAll != null) {
                                                            id = R.id.tvTitle;
                                                            TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                            if (tvTitle != null) {
                                                                id = R.id.viewTouchOutSize;
                                                                View viewTouchOutSize = ViewBindings.findChildViewById(rootView, id);
                                                                if (viewTouchOutSize != null) {
                                                                    return new SearchListBinding((FrameLayout)rootView, actionBar, containerMain, edtSearch, frameAds, framePlayer, ivBack, ivBackground, ivBackgroundForeground, ivClear, ivSort, rcvDeviceSong, searchBox, tvPlayAll, tvTitle, viewTouchOutSize);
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
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * imgTwo is also the target that applyTheme loads the blurred art into.
     */
    @Override
    public AppCompatImageView getBackgroundView() {
        return ((SearchListBinding)this.getBinding()).imgTwo;
    }

    @Override
    public AppCompatImageView getOverlayView() {
        return ((SearchListBinding)this.getBinding()).imgThree;
    }
    
    /**
     * Names the same layout that inflateBinding inflates.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fairy_at_detail_album;}
    /**
     * Companion has no members, and its marker constructor only calls the no-argument one.
     */
    public static final Companion Companion = new Companion(null);



    public static final class Companion {
        public Companion() {
            
        }
        public Companion( DefaultConstructorMarker constructorMarker) {
            this();
        }

    }

}
