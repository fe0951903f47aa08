/*
 * Builds a two-tab download screen. inflateBinding turns the layout into a PagerTabsBinding, and
 * every getter and observeViewModel casts getBinding to that type. The view model is resolved
 * lazily on the first getViewModel call, through a holder set up in the constructor.
 * observeViewModel does the screen's wiring: it sets the back icon to finish the screen, loads a
 * banner into the top frame and fills a ViewPager2 adapter with a downloaded page and a song-list
 * page. It then links the pager to a TabLayout whose two titles follow the same order as the
 * pages.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import alarm.FragmentListAdapter;
import ads.DispatchingCallback;
import app.ads.BasePlayerFragment;
import app.binding.PagerTabsBinding;
import app.common.ViewExtensionKt;
import app.download.ui.SongListFragment;
import app.player.ui.PlayerFragment;
import app.util3.PlaylistMapper;
import downloaded.ui.DownloadedFragment;
import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.loader.Checks;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.core.qualifier.Qualifier;

import java.util.ArrayList;

public final class FairyDownloadAct extends BasePlayerFragment {
    /**
     * Lazy holder created in the constructor. Its mode is NONE, so the first getValue runs
     * ViewModelLazyInitializer without locking and must not race with another thread.
     */
    public final Lazy viewModel$delegate;
    /**
     * Stays null until observeViewModel assigns it, so the adapter exists only after that call.
     */
    public FragmentListAdapter mainFragmentAdapter;
    public static final int DEFAULT_TAB_INDEX = 0;

    public FairyDownloadAct() {
        // Supplies this activity as the owner. Qualifier, store producer and parameters producer
        // are passed as null, so the owner producer is the only one given.
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this);
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInitializer(this, null, null, ownerProvider, null));
    }

    @Override
    public ViewGroup getBannerContainer() {
        // Returns null, meaning no container, whenever canShowInterstitialApplovin is false.
        return this.canShowInterstitialApplovin() ? ((PagerTabsBinding)this.getBinding()).frameTop : null;
    }

    @Override
    public void onMrecLoaded() {
        // Loads the banner into the same top frame that getBannerContainer returns, but does not
        // consult canShowInterstitialApplovin first.
        FrameLayout frameAds = ((PagerTabsBinding)this.getBinding()).frameTop;
        Checks.checkNotNullExpressionValue(frameAds, "mViewBinding.frameAds");
        this.loadBannerAd(this, frameAds, null);
    }

    @Override
    public PlayerViewModel getViewModel() {
        // The first call runs ViewModelLazyInitializer and caches its result; later calls return
        // the same instance, cast to DownloadActViewModel.
        return (DownloadActViewModel)this.viewModel$delegate.getValue();
    }

    @Override
    public FrameLayout getContainer() {
        // The bottom frame is the container for the player. The check throws with the given name
        // if the binding field is null.
        FrameLayout framePlayer = ((PagerTabsBinding)this.getBinding()).frameBottom;
        Checks.checkNotNullExpressionValue(framePlayer, "mViewBinding.framePlayer");
        return framePlayer;
    }

    @Override
    public void observeViewModel() {
        // Runs the base observation before this screen adds its own listeners, ad and pages.
        super.observeViewModel();
        AppCompatImageView ivBack = ((PagerTabsBinding)this.getBinding()).imgOne;
        Checks.checkNotNullExpressionValue(ivBack, "mViewBinding.ivBack");
        ViewExtensionKt.setOnClick(ivBack, new FairyDownloadAct.BackClickListener(this));
        FrameLayout frameAds = ((PagerTabsBinding)this.getBinding()).frameTop;
        Checks.checkNotNullExpressionValue(frameAds, "mViewBinding.frameAds");
        // Requests a banner every time observeViewModel runs, independently of onMrecLoaded.
        this.loadBannerAd(this, frameAds, null);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Checks.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        Lifecycle lifecycle = this.getLifecycle();
        Checks.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // Built from this activity's fragment manager and lifecycle, so the pages are tied to the
        // activity and not to a parent fragment.
        this.mainFragmentAdapter = new FragmentListAdapter(fragmentManager, lifecycle);
        ViewPager2 pager = ((PagerTabsBinding)this.getBinding()).viewPager;
        FragmentListAdapter adapter = this.mainFragmentAdapter;
        if (adapter == null) {
            Checks.throwUninitializedPropertyAccessException("mMainFragmentViewAdapter");
            throw null;
        }

        // The adapter is attached while its list is still unfilled, so the insertion below has to
        // be reported through notifyItemInserted.
        pager.setAdapter(adapter);
        FragmentListAdapter fragmentAdapter = this.mainFragmentAdapter;
        if (fragmentAdapter == null) {
            Checks.throwUninitializedPropertyAccessException("mMainFragmentViewAdapter");
            throw null;
        }

        // Page order is fixed: DownloadedFragment at position 0 and SongListFragment at position
        // 1. Both must be PlayerFragment subtypes to fit the array.
        ArrayList fragments = CollectionsKt.arrayListOf(new PlayerFragment[]{new DownloadedFragment(), new SongListFragment()});
        fragmentAdapter.fragments.addAll(fragments);
        // Reports only the last index. If the list started empty, size is 2, so position 1 is
        // notified.
        fragmentAdapter.notifyItemInserted(fragmentAdapter.fragments.size() - 1);
        // Titles line up with the pages by index: the downloaded title for page 0 and the
        // downloading title for page 1.
        ArrayList list = CollectionsKt.arrayListOf(new String[]{this.getString(R.string.fairy_tab_downloaded), this.getString(R.string.fairy_tab_downloading)});
        TabLayout tabLayout = ((PagerTabsBinding)this.getBinding()).tabLayout;
        ViewPager2 viewPager = ((PagerTabsBinding)this.getBinding()).viewPager;
        // The tab configuration receives the title list and this activity. attach then creates the
        // tabs from the pager's adapter, so the adapter must already hold its pages.
        DispatchingCallback tabConfiguration = new DispatchingCallback(list, this);
        (new TabLayoutMediator(tabLayout, viewPager, tabConfiguration)).attach();
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
        // root.
        View rootView = inflater.inflate(R.layout.fairy_at_download, null, false);
        // Each lookup records its id first so a missing view can be reported by name.
        int missingId = R.id.actionBar;
        LinearLayoutCompat actionBar = (LinearLayoutCompat)ViewBindings.findChildViewById(rootView, missingId);
        if (actionBar != null) {
            missingId = R.id.containerMain;
            ConstraintLayout containerMain = (ConstraintLayout)ViewBindings.findChildViewById(rootView, missingId);
            if (containerMain != null) {
                missingId = R.id.frameAds;
                FrameLayout frameAds = (FrameLayout)ViewBindings.findChildViewById(rootView, missingId);
                if (frameAds != null) {
                    missingId = R.id.framePlayer;
                    FrameLayout framePlayer = (FrameLayout)ViewBindings.findChildViewById(rootView, missingId);
                    if (framePlayer != null) {
                        missingId = R.id.ivBack;
                        AppCompatImageView ivBack = (AppCompatImageView)ViewBindings.findChildViewById(rootView, missingId);
                        if (ivBack != null) {
                            missingId = R.id.ivBackground;
                            AppCompatImageView ivBackground = (AppCompatImageView)ViewBindings.findChildViewById(rootView, missingId);
                            if (ivBackground != null) {
                                missingId = R.id.ivBackgroundForeground;
                                AppCompatImageView ivBackgroundForeground = (AppCompatImageView)ViewBindings.findChildViewById(rootView, missingId);
                                if (ivBackgroundForeground != null) {
                                    missingId = R.id.tabLayout;
                                    TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(rootView, missingId);
                                    if (tabLayout != null) {
                                        missingId = R.id.tvTitle;
                                        TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, missingId);
                                        if (tvTitle != null) {
                                            missingId = R.id.vpDownload;
                                            ViewPager2 vpDownload = (ViewPager2)ViewBindings.findChildViewById(rootView, missingId);
                                            if (vpDownload != null) {
                                                // Reached only when all ten lookups succeed. The
                                                // root is cast to FrameLayout, so a layout with any
                                                // other root type fails here with a
                                                // ClassCastException.
                                                return new PagerTabsBinding((FrameLayout)rootView, actionBar, containerMain, frameAds, framePlayer, ivBack, ivBackground, ivBackgroundForeground, tabLayout, tvTitle, vpDownload);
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

        // Reached on the first failed lookup, and missingId still holds that view's id. For
        // example, if tabLayout is absent, the message names the R.id.tabLayout resource in
        // package:type/entry form.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public AppCompatImageView getBackgroundView() {
        return ((PagerTabsBinding)this.getBinding()).imgTwo;
    }

    @Override
    public AppCompatImageView getOverlayView() {
        return ((PagerTabsBinding)this.getBinding()).imgThree;
    }

    @Override
    public int getLayoutId() {
        // The same layout that inflateBinding inflates by reference.
        return R.layout.fairy_at_download;
    }

    // Closes the screen when the back icon is tapped.
    static final class BackClickListener extends Lambda implements Function1 {
        final FairyDownloadAct activity;

        BackClickListener(FairyDownloadAct activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public Object invoke(Object it) {
            // Rejects a null view argument before finishing the screen. Unit is returned because
            // Function1 requires a result.
            Checks.checkNotNullParameter((View)it, "it");
            this.activity.finish();
            return Unit.INSTANCE;
        }
    }

    // Supplies the activity as both view model store owner and saved-state owner.
    public static final class ViewModelOwnerProvider extends Lambda implements Function0 {
        public final ComponentActivity activity;

        @Override
        public Object invoke() {
            ViewModelOwner.Companion companion = ViewModelOwner.Companion;
            ComponentActivity activity = this.activity;
            // Passes the same activity twice, once as the view model store owner and once as the
            // saved-state owner.
            return companion.from(activity, activity);
        }

        public ViewModelOwnerProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }
    }

    // Resolves the download screen's view model on first access.
    public static final class ViewModelLazyInitializer extends Lambda implements Function0 {
        public final ComponentActivity activity;
        /**
         * Stays null when built by the constructor of FairyDownloadAct, as do storeProducer and
         * parametersProducer.
         */
        public final Qualifier qualifier;
        public final Function0 storeProducer;
        public final Function0 ownerProducer;
        public final Function0 parametersProducer;

        @Override
        public Object invoke() {
            ComponentActivity activity = this.activity;
            Qualifier qualifier = this.qualifier;
            Function0 storeProducer = this.storeProducer;
            Function0 ownerProducer = this.ownerProducer;
            Function0 parametersProducer = this.parametersProducer;
            // Passes the Kotlin class of DownloadActViewModel, which selects the type to create,
            // along with the stored producers. The result is returned as Object and cast by
            // getViewModel.
            return PlaylistMapper.createViewModel(activity, qualifier, storeProducer, ownerProducer, Reflection.getOrCreateKotlinClass(DownloadActViewModel.class), parametersProducer);
        }

        public ViewModelLazyInitializer(ComponentActivity activity, Qualifier qualifier, Function0 storeProducer, Function0 ownerProducer, Function0 parametersProducer) {
            super(0);
            this.activity = activity;
            this.qualifier = qualifier;
            this.storeProducer = storeProducer;
            this.ownerProducer = ownerProducer;
            this.parametersProducer = parametersProducer;
        }
    }
}
