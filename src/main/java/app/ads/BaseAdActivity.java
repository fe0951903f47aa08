/*
 * Picks one of three ad networks from remote config when the activity is created, then loads and
 * shows banner, MREC, interstitial and rewarded ads through it. When AdMob is the network and is
 * limited or fails, it falls back to AppLovin or IronSource. onCreate inflates the subclass
 * binding, resolves adNetwork, registers with EventBus, applies the theme background and builds
 * the listener objects, then calls the subclass setup hooks. onResume reloads AppLovin full-screen
 * ads and attaches IronSource listeners. Results reach callers through Function callbacks, some
 * stored in interstitialCallback and rewardCallback for the listeners to invoke later. Every show
 * path is gated by AdConfig, AdClickLimiter and the last-shown timestamps in AdTimePrefs.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.BlurTransformation;
import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairybase.FairyApplication;
import com.veldetro.eto.mixidownloader.fairybase.modules.networkconnectivity.NetworkStatus;
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences;
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.ThemeMusic;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.applovin.mediation.MaxAdListener;
import app.ads.nativead.NativeAdLayout;
import app.ads.nativead.NativeAdLoadedListener;
import app.common.ContextExtensionsKt;
import app.common.ToastDuration;
import app.common.Toasts;
import app.common.ViewExtensionKt;
import app.connectivity.NetworkStatusHolder;
import app.dialog.ProgressDialog;
import app.event.BooleanEvent;
import app.event.ThemeChangedEvent;
import app.loader.Checks;
import app.media2.Song;
import kotlin.math.MathKt;
import ads.AdClickLimiter;
import ads.AdConfig;
import ads.AdTimePrefs;
import ads.AdsInstanceHolder;
import ads.BooleanActionLambda;
import ads.InterstitialAdManager;
import ads.InterstitialContentCallback;
import ads.NativeAdListener;
import ads.InstanceHolder;
import ads.DispatchingCallback;
import ads.RewardedAdManager;
import ads.RewardedLoadCallback;
import ads.TimeUtils;

/**
 * A class represent base Activity with ads,
 */
public abstract class BaseAdActivity<Binding extends ViewBinding> extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Only a default. onCreate overwrites it from AdConfig.adsType, and any value other than
     * "applovin" or "ironsource" resolves to ADMOB.
     */
    public AdNetwork adNetwork = AdNetwork.APPLOVIN;
    /**
     * notifyNetwork reads these flags. While a flag is false, a regained connection calls the
     * matching onBannerLoaded or onMrecLoaded hook.
     */
    public boolean bannerLoaded, mrecLoaded;
    /**
     * Created in onResume. showApplovinInterstitial calls isReady on it without a null check, so
     * it relies on onResume having run with AppLovin enabled.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Created in onResume. The APPLOVIN branches of loadRewardedAd and showRewardedAd call isReady
     * on it without a null check.
     */
    public MaxRewardedAd rewardedAd;
    public MaxAdView bannerView;
    /**
     * All four listeners are built in onCreate from this activity and are attached to the AppLovin
     * ad objects as those objects are created.
     */
    public MaxAdListener interstitialCallbackListener;
    public MaxAdViewAdListener bannerCallbackListener;
    public MaxRewardedAdListener rewardCallbackListener;
    public MaxAdViewAdListener mrecCallbackListener;
    public double lastAdTime;
    public double adDelay;
    public boolean adEnabled = true;
    /**
     * Set by a ThemeChangedEvent and cleared in onResume after the theme is reapplied, so the
     * background is rebuilt once on return to the foreground.
     */
    public boolean mThemeChanged;
    /**
     * Holds the action from the latest showApplovinInterstitial or showIronSourceInterstitial
     * call. Those methods invoke it with false when nothing is shown; otherwise a listener
     * delivers the result.
     */
    public Function1<? super Boolean, Unit> interstitialCallback;
    /**
     * Assigned before a rewarded ad is shown through AppLovin or IronSource, so the rewarded
     * listeners can report completion.
     */
    public Function0<Unit> rewardCallback;
    public Function0<Unit> onAdClosed;
    public ThemeMusic mTheme;
    public Binding mViewBinding;
    /**
     * The constructor sets both to true. Subclasses change behaviour by overriding isRewardEnabled
     * and isInterstitialEnabled rather than these fields.
     */
    public final boolean rewardEnabled;
    public final boolean interstitialEnabled;

    public BaseAdActivity() {
        rewardEnabled = true;
        interstitialEnabled = true;
    }

    public boolean isBackEnabled() {
        return adEnabled;
    }

    /**
     * Null by default. A null container makes showBanner and the AdMob-failure fallback skip the
     * AppLovin banner.
     */
    @Nullable
    public ViewGroup getBannerContainer() {
        return null;
    }

    /**
     * Null by default, which makes loadMrecAd a no-op.
     */
    @Nullable
    public ViewGroup getMrecContainer() {
        return null;
    }

    public boolean isRewardEnabled() {
        return rewardEnabled;
    }

    public boolean isInterstitialEnabled() {
        return interstitialEnabled;
    }

    /**
     * Check if Applovin Ads set as recommended when AdMob reach limit
     *
     * @return true if Applovin set as a recommended ads provider
     */
    public final boolean isApplovinConfigured() {
        // True when the remote config names AppLovin as the network to use once AdMob hits its
        // limit.
        return Checks.areEqual(AdConfig.instance.adsRecommendWhenAdmobLimit, AdNetwork.APPLOVIN.getValue());
    }

    /**
     * @return -> true if Applovin is set to primary or set to recommended when AdMob reach limit
     * false if Applovin is not configured
     */
    public final boolean canShowInterstitialApplovin() {
        // True if AppLovin is the primary network, the AdMob fallback, or forced on for banners by
        // config.
        return adNetwork == AdNetwork.APPLOVIN || isApplovinConfigured() || AdConfig.instance.forceOnBannerApplovin;
    }

    /**
     * True if IronSource is the primary network or the AdMob fallback. It gates IronSource
     * initialisation, the lifecycle calls and the listener setup.
     */
    public final boolean isIronSourceEnabled() {
        return adNetwork == AdNetwork.IRONSOURCE ||
                Checks.areEqual(AdConfig.instance.adsRecommendWhenAdmobLimit, AdNetwork.IRONSOURCE.getValue());
    }

    /**
     * Ignores adNetwork. The IRONSOURCE branches show AppLovin banners and MRECs only when this
     * holds.
     */
    public final boolean isAdsAvailable() {
        return isApplovinConfigured() || AdConfig.instance.forceOnBannerApplovin;
    }

    /**
     * Load a native ad into the given layout, or fall back to the AppLovin MREC and banner.
     */
    public static void loadNativeAd(BaseAdActivity activity, Context context, NativeAdLayout adLayout, View view,
                                    Function1 action, int mask, Object unused) {
        // With ads inactive the layout is only hidden. The mask and unused parameters are not
        // read.
        if (!AdConfig.instance.active) {
            ViewExtensionKt.hide(adLayout);
        } else {
            AdNetwork network = activity.adNetwork;
            switch (network) {
                case APPLOVIN: {
                    // AppLovin has no native path here, so the native layout is hidden and an MREC
                    // plus a banner are shown instead.
                    ViewExtensionKt.hide(adLayout);
                    activity.loadMrecAd();
                    activity.showBanner();
                    break;
                }

                case ADMOB: {
                    if (InstanceHolder.instance == null) {
                        InstanceHolder.instance = new InstanceHolder();
                    }
                    if (InstanceHolder.instance == null) {
                        break;
                    }
                    // Passed to NativeAdListener along with the layout, as the action to run on
                    // the ad's result.
                    BooleanCallbackAction fallback = new BooleanCallbackAction(null, activity);
                    // Once the click limit is reached, the layout is hidden and no request is
                    // made.
                    if (AdClickLimiter.instance.isLimitReached()) {
                        ViewExtensionKt.hide(adLayout);
                        break;
                    }
                    String adUnitId = context.getString(R.string.ad_native_id);
                    // NativeAdLoadedListener fills adLayout when an ad arrives, and
                    // NativeAdListener handles load events for the same layout.
                    new AdLoader.Builder(context, adUnitId).forNativeAd(new NativeAdLoadedListener(adLayout))
                            .withAdListener(new NativeAdListener(adLayout, null, fallback))
                            .withNativeAdOptions(new NativeAdOptions.Builder().build()).build()
                            .loadAd(new AdRequest.Builder().build());
                    break;
                }

                case IRONSOURCE: {
                    // IronSource has no native path here either. The layout is hidden, and the
                    // AppLovin MREC and banner are used only if isAdsAvailable allows them.
                    ViewExtensionKt.hide(adLayout);
                    if (!activity.isAdsAvailable()) {
                        ViewExtensionKt.hide(adLayout);
                        break;
                    }
                    activity.loadMrecAd();
                    activity.showBanner();
                    break;
                }

                default:
                    break;
            }
        }
    }

    /**
     * Load an adaptive AdMob banner into the container, or show the AppLovin banner.
     */
    public final void loadBannerAd(Activity activity, ViewGroup container, View view) {
        // With ads inactive the container is hidden and nothing else runs.
        if (!AdConfig.instance.active) {
            ViewExtensionKt.hide(container);
            return;
        }

        switch (adNetwork) {
            case APPLOVIN: {
                showBanner();
                break;
            }

            case ADMOB: {
                if (AdsInstanceHolder.instance == null) {
                    AdsInstanceHolder.instance = new AdsInstanceHolder();
                }
                if (AdsInstanceHolder.instance == null) {
                    break;
                }
                // falls back to the AppLovin banner when the AdMob banner failed
                final Function1<Boolean, Unit> onResult = new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean loaded) {
                        // Runs only on failure and only when AppLovin is the AdMob fallback. It
                        // reveals the subclass banner container and loads an AppLovin banner into
                        // it, not into the container passed in.
                        if (!loaded) {
                            if (isApplovinConfigured()) {
                                ViewGroup bannerContainer = getBannerContainer();
                                if (bannerContainer != null) {
                                    ViewGroup shownContainer = getBannerContainer();
                                    if (shownContainer != null) {
                                        ViewExtensionKt.show(shownContainer);
                                    }
                                    showBannerInContainer(bannerContainer);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                };

                // Once the click limit is reached, the container is hidden and no AdMob banner is
                // requested.
                if (AdClickLimiter.instance.isLimitReached()) {
                    ViewExtensionKt.hide(container);
                    break;
                }
                StackTraceElement element = new Throwable().getStackTrace()[1];
                AdView adView = new AdView(activity);
                adView.setAdUnitId(activity.getString(R.string.ad_banner_id));
                // A missing WindowManager or Display leaves metrics as a freshly built
                // DisplayMetrics.
                WindowManager windowManager = activity.getWindowManager();
                Display display;
                if (windowManager == null) {
                    display = null;
                } else {
                    display = windowManager.getDefaultDisplay();
                }
                DisplayMetrics metrics = new DisplayMetrics();
                if (display != null) {
                    display.getMetrics(metrics);
                }
                float density = metrics.density;
                float displayWidth = ContextExtensionsKt.getDisplayWidth(activity);
                // The adaptive size wants the width in dp, so the pixel width is divided by
                // density. For example, 1080 px at density 2.75 gives 392 dp. A display width of 0
                // switches to metrics.widthPixels.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,
                        (int) ((displayWidth == 0.0F ? metrics.widthPixels : displayWidth) / density));
                adView.setAdSize(adSize);
                ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                int height = adView.getAdSize().getHeight();
                // The container height is set to the banner height in dp converted to px with the
                // app density. For example, 50 dp at 2.75 gives 137.5, which roundToInt makes 138
                // px.
                layoutParams.height = MathKt.roundToInt(
                        FairyApplication.Companion.getAppContext().getResources().getDisplayMetrics().density * height);
                container.addView(adView);
                AdRequest request = new AdRequest.Builder().build();
                // The listener gets the container and onResult, so a failed AdMob load can trigger
                // the AppLovin fallback above.
                adView.setAdListener(new ads.BannerAdListener(container, onResult, adView, null));
                adView.loadAd(request);
                break;
            }

            case IRONSOURCE: {
                // IronSource banners are not used here. The AppLovin banner is shown only if
                // isAdsAvailable, otherwise the container is hidden.
                if (!isAdsAvailable()) {
                    ViewExtensionKt.hide(container);
                    break;
                }
                showBanner();
                break;
            }

            default:
                break;
        }
    }

    /**
     * Same as loadBannerAd(this, container, view).
     */
    public final void loadBannerAd(ViewGroup container, View view) {
        loadBannerAd(this, container, view);
    }

    @SuppressLint("CheckResult")
    public void applyTheme() {
        // Notifies onThemeApplied before any image loading. The background source is chosen in
        // this order: a bundled drawable resolved from the theme's drawable name, then the theme's
        // file on disk, then the default drawable.
        mTheme = PlayerPreferences.instance.getCurrentTheme();
        onThemeApplied(mTheme);
        AppCompatImageView imageView = getBackgroundView();
        if (imageView != null) {
            Integer backgroundDrawable = ContextExtensionsKt.getDrawableResourceId(this, mTheme.getNameDrawable());

            if (backgroundDrawable == null) {
                if (new File(mTheme.getFilePath()).exists()) {
                    RequestBuilder<Drawable> request = Glide.with(this).load(mTheme.getFilePath());

                    // On displays up to 720 px wide, the requested size is scaled down by 1.1. For
                    // example, 720 / 1.1 = 654.54, which the int cast makes 654 px.
                    if (ContextExtensionsKt.getDisplayWidth(this) <= 720) {
                        request.override((int) (ContextExtensionsKt.getDisplayWidth(this) / 1.1));
                    }

                    if (mTheme.getBlur() > 0) {
                        // The theme's blur value is the radius, with 3 as the sampling factor. A
                        // value of 0 or less skips blurring.
                        request.apply(RequestOptions.bitmapTransform(new BlurTransformation(mTheme.getBlur(), 3)));
                    }
                    request.into(imageView);
                } else {
                    RequestBuilder<Drawable> request = Glide.with(this)
                            .load(R.drawable.fairy_theme_0);

                    if (ContextExtensionsKt.getDisplayWidth(this) <= 720) {
                        request.override((int) (ContextExtensionsKt.getDisplayWidth(this) / 1.1));
                    }

                    if (mTheme.getBlur() > 0) {
                        request.apply(RequestOptions.bitmapTransform(new BlurTransformation(mTheme.getBlur(), 3)));
                    }
                    request.into(imageView);

                    // Only the default-background case forces light mode, app-wide through
                    // AppCompatDelegate.
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
            } else {
                RequestBuilder<Drawable> request = Glide.with(this)
                        .load(backgroundDrawable);

                if (ContextExtensionsKt.getDisplayWidth(this) <= 720) {
                    request.override((int) (ContextExtensionsKt.getDisplayWidth(this) / 1.1));
                }

                if (mTheme.getBlur() > 0) {
                    request.apply(RequestOptions.bitmapTransform(new BlurTransformation(mTheme.getBlur(), 3)));
                }
                request.into(imageView);
            }
        }

        ImageView mOverlay = getOverlayView();
        if (mOverlay != null) {
            // The overlay alpha comes from the theme whichever background branch ran, and is
            // skipped when the subclass has no overlay.
            mOverlay.setAlpha(mTheme.getAlpha());
        }
    }

    /**
     * May return null. applyTheme then skips the background image.
     */
    public abstract AppCompatImageView getBackgroundView();

    public abstract AppCompatImageView getOverlayView();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate, so setupContentView, which reads
        // getBinding(), finds it even if it is called during the superclass onCreate.
        LayoutInflater layoutInflater = getLayoutInflater();
        Binding newBinding = inflateBinding(layoutInflater);
        this.mViewBinding = newBinding;
        super.onCreate(savedInstanceState);

        // Maps the config string to the enum. For example, "ironsource" gives IRONSOURCE, and
        // "admob", null or anything unknown gives ADMOB.
        adNetwork = Checks.areEqual(AdConfig.instance.adsType, AdNetwork.APPLOVIN.getValue()) ? AdNetwork.APPLOVIN :
                (Checks.areEqual(AdConfig.instance.adsType, AdNetwork.IRONSOURCE.getValue()) ? AdNetwork.IRONSOURCE : AdNetwork.ADMOB);

        //init full screen
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor takes effect only with system bar backgrounds drawn and translucent
        // status cleared, hence these flags before the transparent color.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // Registration enables notifyNetwork and onChangeTheme. It is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

        applyTheme();

        // setup callback
        interstitialCallbackListener = new InterstitialAdListener(this);
        bannerCallbackListener = new BannerAdListener(this);
        mrecCallbackListener = new MrecAdListener(this);
        rewardCallbackListener = new RewardedAdListener(this);

        if (isIronSourceEnabled()) {
            // IronSource is initialised only when an advertiser id is available. That id becomes
            // the user id, and both the interstitial and rewarded units are initialised before an
            // interstitial is preloaded.
            String advertisingId = IronSource.getAdvertiserId(this);
            if (advertisingId != null) {
                StackTraceElement element = new Throwable().getStackTrace()[1];
                IronSource.setUserId(advertisingId);
                IronSource.init(this, "123456789", IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.init(this, "123456789", IronSource.AD_UNIT.REWARDED_VIDEO);
                if (!IronSource.isInterstitialReady()) {
                    IronSource.loadInterstitial();
                }
            }
        }

        // The subclass hooks run last, so they can rely on the binding, adNetwork, the theme and
        // the listeners being set.
        init();
        setupListeners();
        setupData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void notifyNetwork(@NonNull final NetworkStatusHolder event) {
        // Any status other than not connected counts as online. Each ad type not yet loaded gets
        // its hook called again.
        if (event.networkStatus != NetworkStatus.NETWORK_STATUS_NOT_CONNECTED) {
            if (!bannerLoaded) {
                onBannerLoaded();
                StackTraceElement element = new Throwable().getStackTrace()[1];
            }
            if (!mrecLoaded) {
                onMrecLoaded();
                StackTraceElement element = new Throwable().getStackTrace()[1];
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onChangeTheme(@NonNull final ThemeChangedEvent event) {
        StackTraceElement element = new Throwable().getStackTrace()[1];
        // Only marks the change. The rebuild waits for onResume so it happens once, in the
        // foreground.
        mThemeChanged = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isIronSourceEnabled()) {
            IronSource.onPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplies at most once per theme change, then clears the flag.
        if (mThemeChanged) {
            applyTheme();
            mThemeChanged = false;
        }

        // AppLovin full-screen ads are kept ready whenever AppLovin is the primary network or the
        // AdMob fallback. A ready ad is reused, and only a missing or unready one is recreated and
        // loaded.
        if (adNetwork == AdNetwork.APPLOVIN || isApplovinConfigured()) {
            if (isInterstitialEnabled()) {
                if (interstitialAd == null || !interstitialAd.isReady()) {
                    interstitialAd = new MaxInterstitialAd("YOUR_APPLOVIN_INTERSTITIAL_ID", this);
                    interstitialAd.setListener(interstitialCallbackListener);
                    interstitialAd.loadAd();
                    StackTraceElement element = new Throwable().getStackTrace()[1];
                }
            }

            if (isRewardEnabled()) {
                if (rewardedAd == null || !rewardedAd.isReady()) {
                    rewardedAd = MaxRewardedAd.getInstance("YOUR_APPLOVIN_REWARD_ID", this);
                    rewardedAd.setListener(rewardCallbackListener);
                    rewardedAd.loadAd();
                }
            }
        }

        if (isIronSourceEnabled()) {
            // IronSource listeners are set on every resume, so its events go to the activity now
            // in front.
            IronSource.setRewardedVideoListener(new RewardedVideoListener2(this));
            IronSource.setInterstitialListener(new InterstitialListener2(this));
            IronSource.addImpressionDataListener(new NoOpAdListener());

            IronSource.onResume(this);
        }
    }

    @Override
    public void setupContentView() {
        setContentView(getBinding().getRoot());
    }

    public abstract Binding inflateBinding(@NonNull LayoutInflater inflater);

    /**
     * Builds a 300x250 dp MREC converted to pixels and adds it to the subclass container. Each
     * call adds another view, and a null container does nothing.
     */
    public final void loadMrecAd() {
        ViewGroup mContainer = getMrecContainer();
        if (mContainer != null) {

            MaxAdView mMAXView = new MaxAdView("YOUR_APPLOVIN_MREC_ID", MaxAdFormat.MREC, this);
            mMAXView.setListener(mrecCallbackListener);

            int width = AppLovinSdkUtils.dpToPx(this, 300);

            int height = AppLovinSdkUtils.dpToPx(this, 250);

            mMAXView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
            mMAXView.setBackgroundResource(R.drawable.fairy_bg_native_ad);

            mContainer.addView(mMAXView);

            // Load the ad
            mMAXView.loadAd();
        }
    }


    public void onMrecLoaded() {

    }

    public void onBannerLoaded() {

    }

    /**
     * With AdMob as the network the container is hidden, because AdMob banners come from
     * loadBannerAd. Every other network gets the AppLovin banner.
     */
    public final void showBanner() {
        final ViewGroup mContainer = getBannerContainer();
        if (mContainer != null) {
            if (adNetwork != AdNetwork.ADMOB) {
                showBannerInContainer(mContainer);
            } else {
                ViewExtensionKt.hide(mContainer);
            }
        }
    }

    /**
     * Called directly by the AdMob-failure fallback, so it does not check adNetwork. The banner
     * fills the width, and each call creates a new banner view and adds it.
     */
    public final void showBannerInContainer(ViewGroup mContainer) {

        bannerView = new MaxAdView("YOUR_APPLOVIN_BANNER_ID", this);
        bannerView.setListener(bannerCallbackListener);

        // Stretch to the width of the screen
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        // getDimensionPixelSize already yields pixels, so the value goes straight into the layout
        // params.
        int heightDp = getResources().getDimensionPixelSize(R.dimen.size50);

        bannerView.setLayoutParams(new ViewGroup.LayoutParams(width, heightDp));
        bannerView.setBackgroundResource(R.drawable.fairy_bg_native_ad);

        mContainer.addView(bannerView);

        // Load the ad
        bannerView.loadAd();
    }

    /**
     * Request load interstitial ads.
     *
     * @param activity -> activity.
     * @param action   -> callback action. This action will be called after ads dismissed (ads closed or loading ads failed).
     **/

    public final void showInterstitialAd(@NonNull final Activity activity,
                                         @NonNull final Function1<? super Boolean, Unit> action) {
        // With ads inactive the action gets false at once and nothing is shown.
        if (!AdConfig.instance.active) {
            action.invoke(false);
            return;
        }

        switch (adNetwork) {
            case APPLOVIN: {
                showApplovinInterstitial(action);
                break;
            }

            case ADMOB: {
                InterstitialAdManager manager = InterstitialAdManager.instance;
                // The caller already got its result, so the fallback reports to this instead.
                final Function1<Boolean, Unit> fallbackResult = new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean shown) {
                        return Unit.INSTANCE;
                    }
                };
                // Handed to loadInterstitial as the fallback. When it runs, it tries AppLovin
                // first, then IronSource, and a network that is neither leaves it doing nothing.
                final Function0<Unit> launcher = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if (isApplovinConfigured()) {
                            showApplovinInterstitial(fallbackResult);
                        } else if (Checks.areEqual(AdConfig.instance.adsRecommendWhenAdmobLimit,
                                AdNetwork.IRONSOURCE.getValue())) {
                            showIronSourceInterstitial(fallbackResult);
                        }
                        return Unit.INSTANCE;
                    }
                };

                // Blocked when the click limit is reached, or when an earlier show exists and no
                // more than the interval has passed. For example, intervalInterAdSec 30 gives
                // 30000 ms, so 20000 ms elapsed blocks; -1 means never shown.
                boolean canShow = true;
                if (!AdClickLimiter.instance.isLimitReached()) {
                    long lastShown = AdTimePrefs.instance.getPrefs()
                            .getLong(AdTimePrefs.instance.interTimeKey, -1L);
                    if (lastShown >= 0L) {
                        long interval = AdConfig.instance.intervalInterAdSec * 1000L;
                        if (TimeUtils.elapsedSince(lastShown) <= interval) {
                            canShow = false;
                        }
                    }
                } else {
                    canShow = false;
                }
                if (!canShow) {
                    action.invoke(false);
                    break;
                }

                InterstitialAd loadedAd = manager.interstitialAd;
                if (loadedAd != null) {
                    // The content callback carries the caller's action, so the result is delivered
                    // when the ad closes or fails, not here.
                    loadedAd.setFullScreenContentCallback(new InterstitialContentCallback(manager, action, activity));
                    InterstitialAd adToShow = manager.interstitialAd;
                    if (adToShow == null) {
                        break;
                    }
                    adToShow.show(activity);
                    break;
                }
                // No cached ad: a load starts with the fallback launcher, and the caller gets
                // false immediately rather than waiting for it.
                InterstitialAdManager.loadInterstitial(manager, activity, false, new BooleanActionLambda(launcher), 2);
                action.invoke(false);
                break;
            }

            case IRONSOURCE: {
                showIronSourceInterstitial(action);
                break;
            }

            default:
                break;
        }
    }

    public final void showApplovinInterstitial(@NonNull final Function1<? super Boolean, Unit> action) {
        // Stored before anything else so the AppLovin listener can report the result after showAd.
        interstitialCallback = action;
        if (interstitialAd.isReady()) {
            // Same gate as the AdMob path but phrased positively: a show needs strictly more than
            // the interval. For example, with a 30000 ms interval, exactly 30000 ms elapsed still
            // blocks.
            boolean canShow = false;
            if (!AdClickLimiter.instance.isLimitReached()) {
                long lastShown = AdTimePrefs.instance.getPrefs()
                        .getLong(AdTimePrefs.instance.interTimeKey, -1L);
                if (lastShown >= 0L) {
                    long interval = AdConfig.instance.intervalInterAdSec * 1000L;
                    if (TimeUtils.elapsedSince(lastShown) > interval) {
                        canShow = true;
                    }
                } else {
                    canShow = true;
                }
            }
            if (canShow) {
                interstitialAd.showAd();
                return;
            }
        }
        if (interstitialCallback != null) {
            interstitialCallback.invoke(false);
        }
    }

    /**
     * The action is stored first for the IronSource listener. An unready ad triggers a load for
     * next time and reports false now.
     */
    public final void showIronSourceInterstitial(@NonNull final Function1<? super Boolean, Unit> action) {
        interstitialCallback = action;
        if (IronSource.isInterstitialReady()) {
            boolean canShow;
            if (!AdClickLimiter.instance.isLimitReached()) {
                long lastShown = AdTimePrefs.instance.getPrefs()
                        .getLong(AdTimePrefs.instance.interTimeKey, -1L);
                canShow = true;
                if (lastShown >= 0L) {
                    long interval = AdConfig.instance.intervalInterAdSec * 1000L;
                    if (TimeUtils.elapsedSince(lastShown) <= interval) {
                        canShow = false;
                    }
                }
            } else {
                canShow = false;
            }
            if (canShow) {
                // A BooleanEvent(false) is posted on the bus just before the IronSource
                // interstitial is shown.
                EventBus.getDefault().post(new BooleanEvent(false));
                IronSource.showInterstitial();
            } else if (interstitialCallback != null) {
                interstitialCallback.invoke(false);
            }
        } else {
            IronSource.loadInterstitial();
            if (interstitialCallback != null) {
                interstitialCallback.invoke(false);
            }
        }
    }

    public static void loadRewardedAdWithDefaults(BaseAdActivity activity, Context context, Function0 onLoaded,
                                                  Function0 onLoadFailed, boolean showProgress, int mask, Object unused) {
        // Bit 8 of mask forces showProgress to false. requestDownload passes 8, so its calls never
        // take the progress bypass.
        activity.loadRewardedAd(context, onLoaded, onLoadFailed, (mask & 8) != 0 ? false : showProgress);
    }

    /**
     * Load Reward Ads
     *
     * @param context      -> context of Activity.
     * @param onLoaded     -> callback action will be invoked when Ad finishes loading.
     * @param onLoadFailed -> callback action will be invoked when Ad failed to load.
     **/
    public final void loadRewardedAd(@NonNull final Context context, @NonNull final Function0<Unit> onLoaded,
                                     @NonNull final Function0<Unit> onLoadFailed, final boolean showProgress) {
        // Only checks availability and reports through onLoaded or onLoadFailed. showRewardedAd
        // does the actual display.
        if (!AdConfig.instance.active) {
            onLoadFailed.invoke();
            return;
        }
        switch (adNetwork) {
            case APPLOVIN: {
                if (rewardedAd.isReady()) {
                    long lastShown = AdTimePrefs.instance.getPrefs()
                            .getLong(AdTimePrefs.instance.rewardTimeKey, -1L);
                    // The reward interval is configured in minutes. For example,
                    // intervalRewardAdMin 5 gives 300000 ms, and -1 means never shown, which
                    // passes.
                    boolean intervalPassed = lastShown < 0L
                            || TimeUtils.elapsedSince(lastShown) > AdConfig.instance.intervalRewardAdMin * 60 * 1000L;
                    // Only this branch lets showProgress bypass the interval.
                    if (intervalPassed || showProgress) {
                        onLoaded.invoke();
                        break;
                    }
                }
                onLoadFailed.invoke();
                break;
            }

            case ADMOB: {
                RewardedAdManager manager = RewardedAdManager.instance;
                // The fallback when AdMob is limited, within its interval or failing to load.
                // IronSource wins if it is the configured fallback, then AppLovin, each with the
                // same interval check. With neither configured, no callback runs.
                Function0<Unit> launcher = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if (Checks.areEqual(AdConfig.instance.adsRecommendWhenAdmobLimit,
                                AdNetwork.IRONSOURCE.getValue())) {
                            if (IronSource.isRewardedVideoAvailable()) {
                                long lastShown = AdTimePrefs.instance.getPrefs()
                                        .getLong(AdTimePrefs.instance.rewardTimeKey, -1L);
                                boolean intervalPassed = lastShown < 0L
                                        || TimeUtils.elapsedSince(lastShown) > AdConfig.instance.intervalRewardAdMin * 60 * 1000L;
                                if (intervalPassed) {
                                    onLoaded.invoke();
                                } else {
                                    onLoadFailed.invoke();
                                }
                            } else {
                                onLoadFailed.invoke();
                            }
                        } else if (isApplovinConfigured()) {
                            if (rewardedAd.isReady()) {
                                long lastShown = AdTimePrefs.instance.getPrefs()
                                        .getLong(AdTimePrefs.instance.rewardTimeKey, -1L);
                                boolean intervalPassed = lastShown < 0L
                                        || TimeUtils.elapsedSince(lastShown) > AdConfig.instance.intervalRewardAdMin * 60 * 1000L;
                                if (intervalPassed) {
                                    onLoaded.invoke();
                                } else {
                                    onLoadFailed.invoke();
                                }
                            } else {
                                onLoadFailed.invoke();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                };

                if (!AdClickLimiter.instance.isLimitReached()) {
                    long lastShown = AdTimePrefs.instance.getPrefs()
                            .getLong(AdTimePrefs.instance.rewardTimeKey, -1L);
                    boolean intervalPassed = lastShown < 0L
                            || TimeUtils.elapsedSince(lastShown) > AdConfig.instance.intervalRewardAdMin * 60 * 1000L;
                    if (intervalPassed) {
                        // A cached AdMob ad reports loaded at once. Otherwise a load is requested,
                        // and RewardedLoadCallback gets both onLoaded and the fallback launcher.
                        if (manager.rewardedAd != null) {
                            onLoaded.invoke();
                            break;
                        }
                        String adUnitId = context.getString(R.string.ad_reward);
                        RewardedLoadCallback loadCallback = new RewardedLoadCallback(manager, onLoaded, launcher);
                        RewardedAd.load(context, adUnitId, new AdRequest.Builder().build(), loadCallback);
                        break;
                    }
                }
                launcher.invoke();
                break;
            }

            case IRONSOURCE: {
                // Succeeds only with an available video whose reward interval has passed. Anything
                // else reports failure.
                if (IronSource.isRewardedVideoAvailable()) {
                    long lastShown = AdTimePrefs.instance.getPrefs()
                            .getLong(AdTimePrefs.instance.rewardTimeKey, -1L);
                    boolean intervalPassed = lastShown < 0L
                            || TimeUtils.elapsedSince(lastShown) > AdConfig.instance.intervalRewardAdMin * 60 * 1000L;
                    if (intervalPassed) {
                        onLoaded.invoke();
                        break;
                    }
                }
                onLoadFailed.invoke();
                break;
            }

            default:
                break;
        }
    }

    /**
     * Request show reward ads (if available)
     *
     * @param activity   -> 'this'
     * @param onFinished -> callback action. This action will be called after ads displayed (ads closed or loading ads failed).
     */
    public final void showRewardedAd(@NonNull final Activity activity, @NonNull final Function0<Unit> onFinished) {
        switch (adNetwork) {
            case APPLOVIN: {
                rewardCallback = onFinished;
                // If the AppLovin ad is not ready, nothing is shown and onFinished is not invoked.
                if (rewardedAd.isReady()) {
                    rewardedAd.showAd();
                }
                break;
            }

            case ADMOB: {
                RewardedAdManager instance = RewardedAdManager.instance;
                if (instance.rewardedAd != null) {
                    // The cached ad is shown with a callback that forwards to onFinished, then
                    // cleared from the manager so it cannot be shown twice.
                    DispatchingCallback listener = new DispatchingCallback(onFinished, instance);
                    RewardedAd loadedAd = instance.rewardedAd;
                    if (loadedAd != null) {
                        loadedAd.show(activity, listener);
                    }
                    instance.rewardedAd = null;
                } else {
                    // try other ads network
                    if (rewardedAd != null && rewardedAd.isReady()) {
                        rewardCallback = onFinished;
                        rewardedAd.showAd();
                    } else if (IronSource.isRewardedVideoAvailable()) {
                        rewardCallback = onFinished;
                        EventBus.getDefault().post(new BooleanEvent(false));
                        IronSource.showRewardedVideo();
                    } else {
                        onFinished.invoke();
                    }
                }
                break;
            }

            case IRONSOURCE: {
                // As with AppLovin, an unavailable IronSource video leaves onFinished stored but
                // not invoked.
                rewardCallback = onFinished;
                if (IronSource.isRewardedVideoAvailable()) {
                    EventBus.getDefault().post(new BooleanEvent(false));
                    IronSource.showRewardedVideo();
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * Download Song
     *
     * @param song Song model that want to download.
     */
    public final void requestDownload(@NonNull final Song song) {
        // A progress dialog stays up while availability is checked. An available rewarded ad leads
        // to RewardDialogAction, which asks the user to watch; otherwise DownloadAction starts the
        // download directly. Both dismiss the dialog.
        final BaseAdActivity host = this;
        final ProgressDialog dialogProgress = new ProgressDialog(host);
        dialogProgress.show();
        loadRewardedAdWithDefaults(
                this,
                this,
                new RewardDialogAction(dialogProgress, host, song),
                new DownloadAction(dialogProgress, host, song),
                false,
                8,
                null
        );
    }

    /**
     * The string values are what AdConfig.adsType and adsRecommendWhenAdmobLimit are compared
     * against.
     */
    public enum AdNetwork {
        ADMOB("admob"), APPLOVIN("applovin"), IRONSOURCE("ironsource");

        private final String value;

        AdNetwork(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }
    }

    /**
     * Shows the string as a short toast.
     */
    public void showToast(int resId) {
        Toasts.Companion.showResource(this, resId, ToastDuration.SHORT);
    }

    public final Binding getBinding() {
        return mViewBinding;
    }

    /**
     * No-op hook, called from applyTheme before the background loads.
     */
    public void onThemeApplied(ThemeMusic theme) {
    }

}
