/*
 * Shows the themes in a swipeable pager and lets the user tune the current theme's alpha and blur,
 * toggle night mode, unlock it through a rewarded ad and save it. initView wires everything: the
 * pager gets the lazily made adapter, the view model's LiveData is observed, and loading starts in
 * an IO coroutine. The shared state is the adapter's items list, indexed by the pager's current
 * item. The seek bars and buttons write into that item, and page changes read it back into the
 * controls. After each write, the adapter is notified with a payload so only that page redraws.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.fairydetailtheme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.BaseAdActivity;
import app.album.AlbumClickHandler;
import app.binding.SettingsPagerBinding;
import app.common.CoroutineExtensionsKt;
import app.common.ViewExtensionKt;
import app.theme.LoadThemeSuspendLambda;
import app.theme.ThemeAdapter;
import app.theme.ThemeDetailObserver;
import alarm.ToggleCheckedListener;
import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.ThemeMusic;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

public final class FairyThemeDetailAct extends BaseAdActivity {
    public static final Companion Companion = new Companion(null);

    /**
     * Built on first use by ThemeAdapterFactory with the default synchronized lazy, so every
     * getAdapter call returns the same adapter the pager holds.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(ThemeAdapterFactory.INSTANCE);
    /**
     * Mode NONE gives no locking, so the first read must not race. initView reads it on the main
     * thread before the IO coroutine below does, so both get the same instance. The null arguments
     * are the qualifier, factory and extras, and the ActivityScopeProvider is the store.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(this, null, null, new ActivityScopeProvider(this), null));
    /**
     * Holds the theme parcelled into the launching intent under "EXTRA_THEME", or null when the
     * intent carries no such extra.
     */
    public ThemeMusic theme;

    public final ThemeAdapter getAdapter() {
        return (ThemeAdapter) this.adapter$delegate.getValue();
    }

    public final DetailThemeViewModel getViewModel() {
        return (DetailThemeViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void initView() {
        // The back icon only finishes the activity; it saves nothing.
        ViewExtensionKt.setOnClick(((SettingsPagerBinding) getBinding()).imgIcon, new BackClick());
        this.theme = (ThemeMusic) getIntent().getParcelableExtra("EXTRA_THEME");
        ((SettingsPagerBinding) getBinding()).viewPager.setPageTransformer(new PageTransformer());
        ((SettingsPagerBinding) getBinding()).viewPager.setAdapter(getAdapter());
        ((SettingsPagerBinding) getBinding()).viewPager.registerOnPageChangeCallback(new FairyOnPageChanged());
        // ThemeDetailObserver is shared by two observations, and its second argument picks the
        // behaviour: 0 here for the theme list, 1 further down for the save result.
        getViewModel().themeListLiveData.observe(this, new ThemeDetailObserver(this, 0));
        ((SettingsPagerBinding) getBinding()).seekBarOne.setMax(100);
        ((SettingsPagerBinding) getBinding()).seekBarOne.setProgress(40);
        ((SettingsPagerBinding) getBinding()).seekBarOne.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags count. setProgress calls from onPageSelected also fire this
                // callback with fromUser false, and without this check they would write the values
                // back into the theme they were just read from.
                if (fromUser) {
                    ThemeMusic theme = (ThemeMusic) FairyThemeDetailAct.this.getAdapter().items.get(((SettingsPagerBinding) FairyThemeDetailAct.this.getBinding()).viewPager.getCurrentItem());
                    if (theme != null) {
                        // Alpha is progress over max, so the default 40 of 100 gives 0.4, and a
                        // full bar gives 1.0.
                        theme.setAlpha(progress / (float) ((SettingsPagerBinding) FairyThemeDetailAct.this.getBinding()).seekBarOne.getMax());
                    }
                    // Notifies even when the item is null. The non-null Unit payload lets the
                    // adapter do a partial rebind of just the current page.
                    FairyThemeDetailAct.this.getAdapter().notifyItemChanged(((SettingsPagerBinding) FairyThemeDetailAct.this.getBinding()).viewPager.getCurrentItem(), Unit.INSTANCE);
                }
            }
        });
        ((SettingsPagerBinding) getBinding()).seekBarTwo.setMax(100);
        ((SettingsPagerBinding) getBinding()).seekBarTwo.setProgress(50);
        ((SettingsPagerBinding) getBinding()).seekBarTwo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Blur is applied only when the drag ends, not on each step, so the page is
                // rebuilt once per gesture.
                ThemeMusic theme = (ThemeMusic) FairyThemeDetailAct.this.getAdapter().items.get(((SettingsPagerBinding) FairyThemeDetailAct.this.getBinding()).viewPager.getCurrentItem());
                if (theme != null) {
                    // Maps the bar onto a blur radius of 0 to 25: the default 50 of 100 gives 0.5
                    // times 25, which is 12.5, and roundToInt makes that 13.
                    theme.setBlur(MathKt.roundToInt((((SettingsPagerBinding) FairyThemeDetailAct.this.getBinding()).seekBarTwo.getProgress() / (float) ((SettingsPagerBinding) FairyThemeDetailAct.this.getBinding()).seekBarTwo.getMax()) * 25));
                }
                FairyThemeDetailAct.this.getAdapter().notifyItemChanged(((SettingsPagerBinding) FairyThemeDetailAct.this.getBinding()).viewPager.getCurrentItem(), Unit.INSTANCE);
            }
        });
        // Runs the view model's load on an IO coroutine so it stays off the main thread. The
        // observer above is registered first, on the main thread.
        CoroutineExtensionsKt.launchIO((scope, continuation) -> new LoadThemeSuspendLambda(getViewModel()).invoke((Continuation) continuation));
        // The set button saves the current page's theme and applies its night mode.
        ViewExtensionKt.setOnClick(((SettingsPagerBinding) getBinding()).btnToggle, new SetThemeClick());
        getViewModel().saveResultLiveData.observe(this, new ThemeDetailObserver(this, 1));
        ((SettingsPagerBinding) getBinding()).switchEnable.setOnCheckedChangeListener(new ToggleCheckedListener(this));
        ((SettingsPagerBinding) getBinding()).unlockView.setOnClickListener(new AlbumClickHandler(this));
    }

    /**
     * Looks up each required child in a fixed order, and each step sets id before its lookup. When
     * a view is absent, id therefore names the first one missing. The layout is inflated with no
     * parent, and its root is cast to FrameLayout.
     */
    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fairy_at_detail_theme, null, false);
        int id = R.id.actionBar;
        LinearLayoutCompat actionBar = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.actionBar);
        if (actionBar != null) {
            id = R.id.btSetTheme;
            MaterialButton btSetTheme = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btSetTheme);
            if (btSetTheme != null) {
                id = R.id.frameTheme;
                FrameLayout frameTheme = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frameTheme);
                if (frameTheme != null) {
                    id = R.id.ivBack;
                    AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                    if (ivBack != null) {
                        id = R.id.lnAlpha;
                        LinearLayoutCompat lnAlpha = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.lnAlpha);
                        if (lnAlpha != null) {
                            id = R.id.lnBlur;
                            LinearLayoutCompat lnBlur = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.lnBlur);
                            if (lnBlur != null) {
                                id = R.id.seekBarAlpha;
                                AppCompatSeekBar seekBarAlpha = (AppCompatSeekBar) ViewBindings.findChildViewById(view, R.id.seekBarAlpha);
                                if (seekBarAlpha != null) {
                                    id = R.id.seekBarBlur;
                                    AppCompatSeekBar seekBarBlur = (AppCompatSeekBar) ViewBindings.findChildViewById(view, R.id.seekBarBlur);
                                    if (seekBarBlur != null) {
                                        id = R.id.swNightMode;
                                        SwitchMaterial swNightMode = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.swNightMode);
                                        if (swNightMode != null) {
                                            id = R.id.tvIndicator;
                                            TextView tvIndicator = (TextView) ViewBindings.findChildViewById(view, R.id.tvIndicator);
                                            if (tvIndicator != null) {
                                                id = R.id.tvTitle;
                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                if (tvTitle != null) {
                                                    id = R.id.unlockView;
                                                    LinearLayoutCompat unlockView = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.unlockView);
                                                    if (unlockView != null) {
                                                        id = R.id.vpTheme;
                                                        ViewPager2 vpTheme = (ViewPager2) ViewBindings.findChildViewById(view, R.id.vpTheme);
                                                        if (vpTheme != null) {
                                                            return new SettingsPagerBinding((FrameLayout) view, actionBar, btSetTheme, frameTheme,
                                                                    ivBack, lnAlpha, lnBlur, seekBarAlpha, seekBarBlur, swNightMode, tvIndicator,
                                                                    tvTitle, unlockView, vpTheme);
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
        // For example, if tvTitle is absent, id still holds R.id.tvTitle here, and the exception
        // message gives that resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getLayoutId() {
        // Must match the layout inflated in inflateBinding.
        return R.layout.fairy_at_detail_theme;
    }

    /**
     * Loads a rewarded ad for unlocking a theme: onLoaded runs when it is ready, onFailed when none
     * can be had.
     */
    public final void checkPermission(Context context, Function0<Unit> onLoaded, Function0<Unit> onFailed, boolean showProgress) {
        // Only forwards to the base class's loadRewardedAd, passing showProgress through
        // unchanged.
        loadRewardedAd(context, onLoaded, onFailed, showProgress);
    }

    /**
     * Unlocks the theme on the current page: the set button takes the place of the unlock view.
     */
    public final void unlockCurrentTheme() {
        // Marks the item unlocked first, so that onPageSelected shows the set button again when
        // the user swipes back to this page.
        ThemeMusic themeMusic = (ThemeMusic) getAdapter().items.get(((SettingsPagerBinding) getBinding()).viewPager.getCurrentItem());
        if (themeMusic != null) {
            themeMusic.setUnlock(true);
        }
        // The two views swap: the set button is shown and the unlock view is hidden with GONE, as
        // onPageSelected does for an unlocked theme.
        ViewExtensionKt.setVisibility(((SettingsPagerBinding) getBinding()).btnToggle, true, View.GONE);
        ViewExtensionKt.setVisibility(((SettingsPagerBinding) getBinding()).unlockView, false, View.GONE);
    }

    /**
     * Returns null, so this screen hands the base class no background view.
     */
    @Override
    public AppCompatImageView getBackgroundView() {
        return null;
    }

    /**
     * Returns null, so this screen hands the base class no overlay view.
     */
    @Override
    public AppCompatImageView getOverlayView() {
        return null;
    }

    /**
     * Click handler in Kotlin Function1 form that receives the clicked view and closes the screen.
     */
    private final class BackClick extends Lambda implements Function1 {
        public BackClick() {
            super(1);
        }

        public Object invoke(Object obj) {
            View view = (View) obj;
            // Throws if the framework passes a null view, before finish runs.
            Intrinsics.checkNotNullParameter(view, "it");
            finish();
            return Unit.INSTANCE;
        }
    }

    /**
     * Pushes the selected theme's stored values back into the label, seek bars, night switch and
     * button visibility, so the controls always describe the page on screen.
     */
    private final class FairyOnPageChanged extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageSelected(int position) {
            try {
                ((SettingsPagerBinding) FairyThemeDetailAct.this.getBinding()).tvLabel.setText((position + 1) + "/" + FairyThemeDetailAct.this.getAdapter().getItemCount());
                // Reads the item at the pager's current item, which matches the position passed in
                // once a page is selected.
                ThemeMusic themeMusic = (ThemeMusic) FairyThemeDetailAct.this.getAdapter().items.get(((SettingsPagerBinding) FairyThemeDetailAct.this.getBinding()).viewPager.getCurrentItem());
                // The reverse mappings of the seek bar listeners: alpha 0.4 gives progress 40, and
                // blur 5 gives 5 over 25, which is 0.2, times 100, so progress 20. These
                // setProgress calls report fromUser false, so they do not write back.
                if (themeMusic != null) {
                    ((SettingsPagerBinding) FairyThemeDetailAct.this.getBinding()).seekBarOne.setProgress((int) (themeMusic.getAlpha() * 100));
                    ((SettingsPagerBinding) FairyThemeDetailAct.this.getBinding()).seekBarTwo.setProgress((int) (((float) themeMusic.getBlur() / 25) * 100));
                    ((SettingsPagerBinding) FairyThemeDetailAct.this.getBinding()).switchEnable.setChecked(themeMusic.isNightMode());
                    MaterialButton contained = ((SettingsPagerBinding) FairyThemeDetailAct.this.getBinding()).btnToggle;
                    Intrinsics.checkNotNullExpressionValue(contained, "mViewBinding.btSetTheme");
                    // The set button is visible only for an unlocked theme, and the unlock view
                    // gets the opposite value, so exactly one of the two shows.
                    ViewExtensionKt.setVisibility(contained, themeMusic.isUnlock(), View.GONE);
                    LinearLayoutCompat unlock = ((SettingsPagerBinding) FairyThemeDetailAct.this.getBinding()).unlockView;
                    Intrinsics.checkNotNullExpressionValue(unlock, "mViewBinding.unlockView");
                    ViewExtensionKt.setVisibility(unlock, !themeMusic.isUnlock(), View.GONE);
                }
            } catch (Exception e) {
                // Errors while updating the page controls are ignored.
                e.getMessage();
                StackTraceElement element = new Throwable().getStackTrace()[1];
            }
        }

    }

    /**
     * Saves the theme on the current page through the view model, then switches the whole app's
     * night mode to match that theme.
     */
    private final class SetThemeClick extends Lambda implements Function1 {
        public SetThemeClick() {
            super(1);
        }

        public Object invoke(Object obj) {
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "it");
            ThemeMusic theme = (ThemeMusic) FairyThemeDetailAct.this.getAdapter().items.get(((SettingsPagerBinding) FairyThemeDetailAct.this.getBinding()).viewPager.getCurrentItem());
            if (theme != null) {
                FairyThemeDetailAct.this.getViewModel().saveTheme(theme);
                // AppCompatDelegate mode 2 is MODE_NIGHT_YES and 1 is MODE_NIGHT_NO. When the item
                // is null, nothing is saved and the mode stays as it was.
                AppCompatDelegate.setDefaultNightMode(theme.isNightMode() ? 2 : 1);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Has no members besides its constructors. The static field uses the one taking the marker,
     * whose argument is null.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

    }
}
