/*
 * Runs the play-history screen: a searchable song list, ad frames, and a player container handed
 * to the base class. Its setup sits in observeViewModel, which wires the back and clear buttons,
 * gives the recycler its adapter and a skeleton loader, launches loadAllSongInHistory on an IO
 * coroutine, and observes the view model's searchResults with a StateObserver holding that
 * skeleton. Debounced search text is filtered against the view model's songs list and the outcome
 * is posted back into the same searchResults, so search output reaches the list through that one
 * observer.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairyhistory;

import kotlin.ResultKt;
import kotlin.text.StringsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alarm.SongListAdapter;

import app.ads.BasePlayerFragment;
import app.binding.RecyclerEditBinding;
import app.common.CoroutineExtensionsKt;
import app.common.ViewExtensionKt;
import app.loader.Checks;
import app.media2.Song;
import app.online.repository.StateObserver;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel;
import com.veldetro.eto.mixidownloader.widgets.FairyExtendedEditText;
import com.veldetro.eto.mixidownloader.widgets.fairysquareview.SquareHorizontalImageView;

import data.room.CacheInfoOffline;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import history.HistorySongListener;
import history.LoadAllSongInHistoryKt;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.model.Resource;

import kotlin.jvm.functions.Function2;

import songoptions.SongOptionsDialog;

import shimmer.LoadingCallback;

public final class FairyHistoryAct extends BasePlayerFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Resolved on first access through ViewModelCreator; the NONE mode does no locking, so that
     * first access must not race between threads.
     */
    public final Lazy historyViewModel;
    /**
     * Lazily holds the SongListAdapter made by RepositoryFactory; the default lazy mode makes that
     * one-time creation synchronized.
     */
    public final Lazy repository;

    public FairyHistoryAct() {
        super();
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(this);
        this.historyViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, null, null, viewModelStoreProvider, null));
        this.repository = LazyKt.lazy(RepositoryFactory.instance);
    }

    @Override
    public final ViewGroup getBannerContainer() {
        RecyclerEditBinding recyclerEditBinding = (RecyclerEditBinding) getBinding();
        // The top frame is offered as the banner host only when the base class's interstitial
        // check passes.
        if (canShowInterstitialApplovin()) {
            return recyclerEditBinding.frameTop;
        }
        return null;
    }

    @Override
    public final void onMrecLoaded() {
        FrameLayout frameAds = ((RecyclerEditBinding) getBinding()).frameTop;
        Checks.checkNotNullExpressionValue(frameAds, "mViewBinding.frameAds");
        // Loads a banner into the same top frame that observeViewModel also loads into.
        loadBannerAd(this, frameAds, null);
    }

    @Override
    public final PlayerViewModel getViewModel() {
        // The base class and this screen thereby share one view model instance.
        return getHistoryViewModel();
    }

    @Override
    public final FrameLayout getContainer() {
        FrameLayout frameLayout = ((RecyclerEditBinding) getBinding()).frameBottom;
        Checks.checkNotNullExpressionValue(frameLayout, "mViewBinding.framePlayer");
        return frameLayout;
    }

    @Override
    public final void onSongUpdated(CacheInfoOffline cacheInfoOffline) {
        // The updated song is only null-checked; the whole history is reloaded on an IO coroutine
        // rather than one row being patched.
        Checks.checkNotNullParameter(cacheInfoOffline, "song");
        HistoryViewModel historyViewModel = getHistoryViewModel();
        Objects.requireNonNull(historyViewModel);
        CoroutineExtensionsKt.launchIO((scope, continuation) -> LoadAllSongInHistoryKt.loadAllSongInHistory(historyViewModel, continuation));
    }

    public final SongListAdapter getAdapter() {
        return (SongListAdapter) this.repository.getValue();
    }

    public final HistoryViewModel getHistoryViewModel() {
        return (HistoryViewModel) this.historyViewModel.getValue();
    }

    /**
     * Left empty; the screen's setup lives in observeViewModel.
     */
    @Override
    public final void init() {
    }


    @Override
    public final void observeViewModel() {
        // The base setup runs first, before this screen adds its own observers and listeners.
        super.observeViewModel();

        FrameLayout frameAds = ((RecyclerEditBinding) getBinding()).frameTop;
        Checks.checkNotNullExpressionValue(frameAds, "mViewBinding.frameAds");
        loadBannerAd(this, frameAds, null);


        AppCompatImageView appCompatImageView = ((RecyclerEditBinding) getBinding()).imgOne;
        Checks.checkNotNullExpressionValue(appCompatImageView, "mViewBinding.ivBack");
        ViewExtensionKt.setOnClick(appCompatImageView, o -> {
            Checks.checkNotNullParameter((View) o, "it");
            finish();
            return Unit.INSTANCE;
        });
        ((RecyclerEditBinding) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        ((RecyclerEditBinding) getBinding()).recyclerView.setAdapter(getAdapter());


        // Wraps the recycler and its adapter in a skeleton loader using item_skeleton_search rows;
        // the built callback is handed to the StateObserver below rather than shown here.
        RecyclerView recyclerView = ((RecyclerEditBinding) getBinding()).recyclerView;
        LoadingCallback.SkeletonAdapterConfigBuilder skeletonAdapterConfigBuilder = new LoadingCallback.SkeletonAdapterConfigBuilder(recyclerView);
        skeletonAdapterConfigBuilder.adapter = getAdapter();
        skeletonAdapterConfigBuilder.itemLayoutId = R.layout.item_skeleton_search;
        LoadingCallback build = skeletonAdapterConfigBuilder.build();


        HistoryViewModel historyViewModel = getHistoryViewModel();
        Objects.requireNonNull(historyViewModel);
        // Starts the first history load; the view model was resolved just above on this thread, so
        // the IO lambda only captures it.
        CoroutineExtensionsKt.launchIO((scope, continuation) -> LoadAllSongInHistoryKt.loadAllSongInHistory(historyViewModel, continuation));

        // The observer is bound to this screen's lifecycle, so it gets no updates once the screen
        // is destroyed.
        getHistoryViewModel().searchResults.observe(this, new StateObserver(this, build));

        // The row position is unboxed but unused; only the song is passed on to showSongOptions.
        getAdapter().onItemClick = (o, o2) -> {
            ((Number) o).intValue();
            Song song = (Song) o2;
            Checks.checkNotNullParameter(song, "item");
            showSongOptions(song);
            return Unit.INSTANCE;
        };
        // The more button opens a SongOptionsDialog marked with the history source string and a
        // HistorySongListener that holds this screen, the dialog and the song, shown under the
        // fragment tag Option.
        getAdapter().onMoreClick = (o, o2, o3) -> {
            View view = (View) o;
            ((Number) o2).intValue();
            Song song = (Song) o3;
            Checks.checkNotNullParameter(view, "$noName_0");
            Checks.checkNotNullParameter(song, "item");
            FairyHistoryAct activity = FairyHistoryAct.this;
            int i = DEFAULT_FLAG;
            Objects.requireNonNull(activity);
            SongOptionsDialog dialog = SongOptionsDialog.Companion.newInstance(song, "FROM_HISTORY");
            dialog.listener = new HistorySongListener(activity, dialog, song);
            dialog.show(activity.getSupportFragmentManager(), "Option");
            return Unit.INSTANCE;
        };


        FairyExtendedEditText editText = ((RecyclerEditBinding) getBinding()).editText;
        Checks.checkNotNullExpressionValue(editText, "mViewBinding.edtSearch");
        LifecycleCoroutineScope lifecycleScopeLazy = LifecycleOwnerKt.getLifecycleScope(this);

        // Debouncing waits for 200 ms without a new change: typing r, o, c, k within that window
        // emits only rock, once, 200 ms after the last key.
        Flow flow = FlowKt.debounce(ViewExtensionKt.textChanges(editText), 200L);
        // Filters the history by title or subtitle whenever the search text changes.
        @DebugMetadata(c = "com.veldetro.eto.mixidownloader.fairyuserinterface.fairyhistory.FairyHistoryAct$initView$5", f = "FairyHistoryAct.kt", l = {}, m = "invokeSuspend")
        final class SearchQueryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
            // The current search text, typed as Object so create can store the flow's value
            // without a cast.
            public Object query;

            // Each emission gets a fresh instance holding its text, and the body runs at once
            // through invokeSuspend; nothing in it suspends, so the filter finishes before Unit is
            // returned.
            @Override
            public final Object invoke(Object obj, Object obj2) {
                CharSequence charSequence = (CharSequence) obj;
                Continuation continuation = (Continuation) obj2;
                SearchQueryLambda searchQueryLambda = new SearchQueryLambda(continuation);
                searchQueryLambda.query = charSequence;
                Unit unit = Unit.INSTANCE;
                searchQueryLambda.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // Rethrows if the coroutine was resumed with a failure result.
                ResultKt.throwOnFailure(obj);
                CharSequence charSequence = (CharSequence) this.query;
                FairyHistoryAct activity = FairyHistoryAct.this;
                int i = DEFAULT_FLAG;
                HistoryViewModel historyViewModel = activity.getHistoryViewModel();
                String query = String.valueOf(charSequence);
                Objects.requireNonNull(historyViewModel);
                Checks.checkNotNullParameter(query, "query");
                ArrayList<Song> arrayList;
                // Empty or whitespace-only text yields the view model's own songs list, not a
                // copy, so the full history is shown and later changes to songs are changes to the
                // posted list too.
                if (StringsKt.isBlank(query)) {
                    arrayList = historyViewModel.songs;
                } else {
                    // Otherwise a new list keeps the matches in their history order.
                    arrayList = new ArrayList<>();
                    for (Song song : historyViewModel.songs) {
                        String lowerCase = song.getTitle().toLowerCase();
                        Checks.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                        String lowerCase2 = query.toLowerCase();
                        Checks.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase()");
                        boolean matches;
                        // Matching is a case-insensitive substring test on the title, then on the
                        // subtitle: query Rock matches title Hard rock anthem because both sides
                        // are lowercased first.
                        if (StringsKt.contains(lowerCase, lowerCase2, false)) {
                            matches = true;
                        } else {
                            String subtitle = song.getSubtitle();
                            // A null subtitle counts as no match, so such a song is kept only
                            // through its title.
                            matches = subtitle != null && StringsKt.contains(subtitle.toLowerCase(), query.toLowerCase(), false);
                        }
                        if (matches) {
                            arrayList.add(song);
                        }
                    }
                }
                // Posts the result, wrapped as a success, into the same searchResults the screen
                // observes.
                historyViewModel.searchResults.postValue(Resource.success(arrayList));
                return Unit.INSTANCE;
            }

            public SearchQueryLambda(Continuation continuation) {
                super(2, continuation);
            }

            // Builds a fresh instance for a new call, bound to the given continuation and holding
            // obj as its query.
            @Override
            public final Continuation create(Object obj, Continuation continuation) {
                SearchQueryLambda searchQueryLambda = new SearchQueryLambda(continuation);
                searchQueryLambda.query = obj;
                return (Continuation) searchQueryLambda;
            }
        }
        // This instance serves as the onEach action; each value goes through invoke, which makes
        // its own instance.
        SearchQueryLambda searchQueryLambda = new SearchQueryLambda(null);
        // Collection runs in the lifecycle scope, so the search stops when that scope is cancelled
        // with the screen.
        FlowKt.launchIn(FlowKt.onEach(flow, searchQueryLambda), lifecycleScopeLazy);

        SquareHorizontalImageView squareHorizontalImageView = ((RecyclerEditBinding) getBinding()).imgSquare;
        Checks.checkNotNullExpressionValue(squareHorizontalImageView, "mViewBinding.ivClear");
        ViewExtensionKt.setOnClick(squareHorizontalImageView, o -> {
            Checks.checkNotNullParameter((View) o, "it");
            FairyExtendedEditText editText2 = ((RecyclerEditBinding) getBinding()).editText;
            Checks.checkNotNullExpressionValue(editText2, "mViewBinding.edtSearch");
            // Empties the search field through the shared view extension.
            ViewExtensionKt.clearText(editText2);
            return Unit.INSTANCE;
        });
    }


    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fairy_at_history, (ViewGroup) null, false);
        // i always holds the id currently being looked up, so the exception names the first
        // required view that is missing.
        int i = R.id.actionBar;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.actionBar);
        if (linearLayoutCompat != null) {
            i = R.id.containerMain;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.containerMain);
            if (constraintLayout != null) {
                i = R.id.edtSearch;
                FairyExtendedEditText edtSearch = (FairyExtendedEditText) ViewBindings.findChildViewById(inflate, R.id.edtSearch);
                if (edtSearch != null) {
                    i = R.id.frameAds;
                    FrameLayout frameAds = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frameAds);
                    if (frameAds != null) {
                        i = R.id.framePlayer;
                        FrameLayout framePlayer = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.framePlayer);
                        if (framePlayer != null) {
                            i = R.id.ivBack;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
                            if (appCompatImageView != null) {
                                i = R.id.ivBackground;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivBackground);
                                if (appCompatImageView2 != null) {
                                    i = R.id.ivBackgroundForeground;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivBackgroundForeground);
                                    if (appCompatImageView3 != null) {
                                        i = R.id.ivClear;
                                        SquareHorizontalImageView squareHorizontalImageView = (SquareHorizontalImageView) ViewBindings.findChildViewById(inflate, R.id.ivClear);
                                        if (squareHorizontalImageView != null) {
                                            i = R.id.rcvSongs;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rcvSongs);
                                            if (recyclerView != null) {
                                                i = R.id.tvTitle;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                                if (textView != null) {
                                                    // The root must be a FrameLayout or this cast
                                                    // throws; the twelve arguments follow the order in
                                                    // which the views were looked up.
                                                    return new RecyclerEditBinding((FrameLayout) inflate, linearLayoutCompat, constraintLayout, edtSearch, frameAds, framePlayer, appCompatImageView, appCompatImageView2, appCompatImageView3, squareHorizontalImageView, recyclerView, textView);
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
        // For example, if ivClear is absent, every check before it passed, i equals R.id.ivClear,
        // and the message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final AppCompatImageView getBackgroundView() {
        // The background and overlay images come from the inflated binding, unlike the permission
        // screen, which supplies none.
        return ((RecyclerEditBinding) getBinding()).imgTwo;
    }

    @Override
    public final AppCompatImageView getOverlayView() {
        return ((RecyclerEditBinding) getBinding()).imgThree;
    }

    @Override
    public final int getLayoutId() {
        // Must name the same layout that inflateBinding inflates.
        return R.layout.fairy_at_history;
    }
}
