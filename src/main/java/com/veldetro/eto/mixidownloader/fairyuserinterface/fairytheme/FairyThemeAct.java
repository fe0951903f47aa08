/*
 * Runs the theme picker screen: themes from ThemeViewModel fill a two-column grid in which special
 * items span the whole row, tapping a theme opens FairyThemeDetailAct under request code 26, and
 * the add-theme button runs an AddThemeAction. onActivityResult routes every returning screen:
 * request 26 fires the stored resultCallback, request 34 sends a picked image to the cropper as
 * request 203, and a successful 203 result starts ThemeUploadTask with the cropped file. The view
 * model and adapter are created lazily on first access, and resultCallback is shared state that is
 * written when a screen is launched and read when it returns.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme;

import app.ads.BaseAdActivity;
import app.binding.ActivityThemeBinding;
import app.common.ContextExtensionsKt;
import app.common.CoroutineExtensionsKt;
import app.common.ViewExtensionKt;
import app.repository.ActivityLauncher;
import app.theme.ui.ThemeAdapter;
import app.theme.ui.ThemeChangeObserver;
import app.theme.ui.ThemeUploadTask;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.ThemeMusic;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.fairydetailtheme.FairyThemeDetailAct;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.Objects;

public final class FairyThemeAct extends BaseAdActivity implements ActivityLauncher {
    public static final int INIT_STATE;
    /**
     * Built on the first getViewModel call with LazyThreadSafetyMode.NONE, which does no locking,
     * so first access must come from one thread only; the main thread is used here.
     */
    public final Lazy viewModel$delegate;
    /**
     * Uses the default synchronized lazy mode, so the activity gets one ThemeAdapter from
     * ThemeAdapterFactory and keeps it for its lifetime.
     */
    public final Lazy adapter$delegate;

    static {
        INIT_STATE = 0;
        new FairyThemeAct.Companion(null);
    }

    public FairyThemeAct() {
        // Passed as the owner producer so that the view model is tied to this activity rather than
        // to some other owner.
        ActivityScopeProvider activityScopeProvider = new ActivityScopeProvider(this);
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ThemeViewModelProvider(this, null, null, activityScopeProvider, null));
        this.adapter$delegate = LazyKt.lazy(ThemeAdapterFactory.INSTANCE);
    }

    /**
     * Holds only the most recent success callback; each launch overwrites it, it is not cleared
     * after use, and onActivityResult calls it only for request code 26.
     */
    public Function2 resultCallback;

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Function2<? super Integer, ? super Intent, Unit> onSuccess, Function1<? super Integer, Unit> onError) {
        // The callback runs when the screen started here returns (see onActivityResult).
        this.resultCallback = onSuccess;
        // Hands off to the platform method, so the result comes back through onActivityResult and
        // not straight to the callback.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public Context getContext() {
        // ActivityLauncher needs a Context, and the activity itself serves as one.
        return this;
    }

    public final ThemeAdapter getAdapter() {
        return (ThemeAdapter) this.adapter$delegate.getValue();
    }

    public final ThemeViewModel getViewModel() {
        return (ThemeViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public ViewGroup getBannerContainer() {
       // Returns null when ads are unavailable, so the base class gets no place to put a banner
       // even though frameAds exists in the layout.
       return isAdsAvailable() ? ((ActivityThemeBinding) getBinding()).frameAds : null;
    }

    @Override
    public void initView() {
        AppCompatImageView appCompatImageView = ((ActivityThemeBinding) getBinding()).ivBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "mViewBinding.ivBack");
        final class BackClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                FairyThemeAct.this.finish();
                return Unit.INSTANCE;
            }

            public BackClickListener() {
                super(1);
            }
        }
        ViewExtensionKt.setOnClick(appCompatImageView, new BackClickListener());
        RecyclerView recyclerView = ((ActivityThemeBinding) getBinding()).rcvThemes;
        // Two columns: an ordinary theme fills one span and a special one fills both.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(final int pos) {
                FairyThemeAct act = FairyThemeAct.this;
                int initState = FairyThemeAct.INIT_STATE;
                // The adapter's items list has to line up with the grid positions; for example,
                // with a special item at position 0 and ordinary items at positions 1 and 2, row
                // one holds item 0 alone and row two holds items 1 and 2.
                ThemeMusic music = (ThemeMusic) act.getAdapter().items.get(pos);
                // Full-span items take both grid columns
                return music != null && music.isSpecial() ? 2 : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        ((ActivityThemeBinding) getBinding()).rcvThemes.setAdapter(getAdapter());
        // Both observers are bound to this activity's lifecycle, so LiveData stops sending them
        // updates once the activity is destroyed.
        getViewModel().themesLiveData.observe(this, new ThemeChangeObserver(this, 0));
        getViewModel().themeSelection.observe(this, new ThemeChangeObserver(this, 1));
        // Loads the first list; ThemeResultCallback calls this again each time the detail screen
        // returns.
        getViewModel().loadTheme();
        final class ThemeItemClickListener extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                ((Number) o).intValue();
                ThemeMusic music = (ThemeMusic) o1;
                Intrinsics.checkNotNullParameter(music, "item");
                FairyThemeAct act = FairyThemeAct.this;
                ThemeResultCallback callback = new ThemeResultCallback(act);
                Intent intent = new Intent(act, FairyThemeDetailAct.class);
                // The detail screen reads the chosen theme back from the EXTRA_THEME extra.
                intent.putExtra("EXTRA_THEME", music);
                // In Kotlin's default-argument mask, 8 is bit 3, the fourth parameter, so onError
                // takes its default value; request code 26 is the one that onActivityResult
                // matches to fire the callback.
                ActivityLauncher.DefaultImpls.startActivityForResult$default(act, intent, 26, callback, null, 8, null);
                return Unit.INSTANCE;
            }

            public ThemeItemClickListener() {
                super(2);
            }
        }
        getAdapter().onItemClick = new ThemeItemClickListener();
        TextView textView = ((ActivityThemeBinding) getBinding()).tvAddTheme;
        Intrinsics.checkNotNullExpressionValue(textView, "mViewBinding.tvAddTheme");
        final class AddThemeClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                FairyThemeAct act = FairyThemeAct.this;
                act.runAction(new AddThemeAction(act));
                return Unit.INSTANCE;
            }

            public AddThemeClickListener() {
                super(1);
            }
        }
        ViewExtensionKt.setOnClick(textView, new AddThemeClickListener());
    }

    @Override
    public ViewBinding inflateBinding(final LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and without attaching; the root is cast to FrameLayout when the
        // binding is built.
        View view = layoutInflater.inflate(R.layout.activity_theme, null, false);
        // Binds each required view by id; the last id tried names the missing one
        int id = R.id.actionBar;
        LinearLayoutCompat actionBar = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.actionBar);
        if (actionBar != null) {
            id = R.id.frameAds;
            FrameLayout frameAds = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frameAds);
            if (frameAds != null) {
                id = R.id.ivBack;
                AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                if (ivBack != null) {
                    id = R.id.ivBackground;
                    AppCompatImageView ivBackground = (AppCompatImageView) ViewBindings.findChildViewById(view,
                            R.id.ivBackground);
                    if (ivBackground != null) {
                        id = R.id.ivBackgroundForeground;
                        AppCompatImageView ivBackgroundForeground = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                R.id.ivBackgroundForeground);
                        if (ivBackgroundForeground != null) {
                            id = R.id.rcvThemes;
                            RecyclerView rcvThemes = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcvThemes);
                            if (rcvThemes != null) {
                                id = R.id.tvAddTheme;
                                TextView tvAddTheme = (TextView) ViewBindings.findChildViewById(view, R.id.tvAddTheme);
                                if (tvAddTheme != null) {
                                    id = R.id.tvTitle;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                    if (tvTitle != null) {
                                        return new ActivityThemeBinding((FrameLayout) view, actionBar, frameAds, ivBack,
                                                ivBackground, ivBackgroundForeground, rcvThemes, tvAddTheme, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Here id holds the first view that was not found; for example, if ivBack is missing the
        // chain stops after id was set to R.id.ivBack, and the exception names that entry.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public AppCompatImageView getBackgroundView() {
        AppCompatImageView appCompatImageView = ((ActivityThemeBinding) getBinding()).ivBackground;
        // Throws right away if the binding has no background view, rather than handing null to the
        // caller.
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "mViewBinding.ivBackground");
        return appCompatImageView;
    }

    @Override
    public AppCompatImageView getOverlayView() {
        AppCompatImageView appCompatImageView = ((ActivityThemeBinding) getBinding()).ivBackgroundForeground;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "mViewBinding.ivBackgroundForeground");
        return appCompatImageView;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // The base class handles the result first, and this method then adds its own handling on
        // top.
        super.onActivityResult(requestCode, resultCode, intent);
        // The callback runs for any result code, cancel included, so the detail screen always
        // leads to a theme refresh.
        if (requestCode == 26 && resultCallback != null) {
            resultCallback.invoke(resultCode, intent);
        }
        // -1 is Activity.RESULT_OK; a missing intent or one without a data Uri skips the crop
        // step.
        if (requestCode == 34) {
            if (resultCode == -1) {
                Uri data = intent != null ? intent.getData() : null;
                if (data != null) {
                    CropImageOptions options = new CropImageOptions();
                    options.fixAspectRatio = true;
                    int displayWidth = ContextExtensionsKt.getDisplayWidth(this);
                    // The navigation bar height is added so the crop frame matches the full
                    // screen; for example, a 1080 by 2160 display with a 120 px bar gives an
                    // aspect ratio of 1080:2280.
                    int displayHeight = ContextExtensionsKt.getDisplayHeight(this) + ContextExtensionsKt.getNavigationBarHeight(this);
                    options.aspectRatioX = displayWidth;
                    options.aspectRatioY = displayHeight;
                    options.fixAspectRatio = true;
                    // The output is asked for at two-thirds of the screen size, 720 by 1520 in the
                    // example above, and RESIZE_INSIDE scales the image down to fit inside that
                    // box while keeping its aspect ratio.
                    int outputWidth = (int) (ContextExtensionsKt.getDisplayWidth(this) / 1.5f);
                    int outputHeight = (int) ((ContextExtensionsKt.getDisplayHeight(this)
                            + ContextExtensionsKt.getNavigationBarHeight(this)) / 1.5f);
                    options.outputRequestWidth = outputWidth;
                    options.outputRequestHeight = outputHeight;
                    options.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
                    // A millisecond timestamp gives each crop its own file name in the app's cache
                    // directory.
                    Uri fromFile = Uri.fromFile(new File(getCacheDir(),
                            new StringBuilder("theme_").append(System.currentTimeMillis()).append(".jpg")
                            .toString()));
                    Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(File(cacheDir, \u2026rrentTimeMillis()}.jpg\"))");
                    options.outputUri = fromFile;
                    options.validate();
                    options.validate();
                    Intent intent2 = new Intent();
                    // The explicit intent carries the source and options in a bundle under the
                    // extra keys that CropImageActivity reads, and its result returns under
                    // request code 203.
                    intent2.setClass(this, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                    intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    startActivityForResult(intent2, 203);
                }
                Intrinsics.stringPlus("uri ", data);
                StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
            }
            // Returns here so that a request 34 result never reaches the crop-result branch below.
            return;
        }
        // 203 is the crop request started above, and only a RESULT_OK outcome goes on.
        if (requestCode == 203 && resultCode == -1) {
            CropImageView.CropResult parcelableExtra = intent != null
                    ? (CropImage.ActivityResult) intent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT")
                    : null;
            if (resultCode == -1) {
                Uri resultUri = parcelableExtra.getUri();
                Intrinsics.checkNotNullExpressionValue(resultUri, "result.uri");
                ThemeViewModel viewModel = getViewModel();
                // The cropped file's Uri and the view model go to ThemeUploadTask, which is
                // started through launchIO instead of running inline in this callback.
                CoroutineExtensionsKt.launchIO(new ThemeUploadTask(resultUri, viewModel, null));
            } else {
                if (resultCode != 204) {
                    return;
                }
                Objects.requireNonNull(parcelableExtra);
            }
        }
    }

    @Override
    public boolean isInterstitialEnabled() {
        // Interstitial and rewarded ads are off on this screen; only the banner from
        // getBannerContainer can show.
        return false;
    }

    @Override
    public boolean isRewardEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        // The same layout that inflateBinding inflates.
        return R.layout.activity_theme;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
