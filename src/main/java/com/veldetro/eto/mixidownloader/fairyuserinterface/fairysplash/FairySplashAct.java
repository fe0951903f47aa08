/*
 * Splash activity that starts the AppLovin SDK, fetches the remote ad config and then leaves
 * navigation to an ActionObserver watching SplashViewModel's splash-finished signal. The view
 * model is resolved lazily from Koin and scoped to this activity through ownerProvider.
 * Interstitial and reward ads are disabled, there are no background or overlay views, and the back
 * button is ignored.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairysplash;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ads.AdConfig;

import app.ads.BaseAdActivity;

import app.binding.ActivitySplashBinding;

import com.applovin.sdk.AppLovinSdk;
import com.veldetro.eto.mixidownloader.R;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import app.online.repository.ActionObserver;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.koin.KoinExtKt;

@SuppressLint("CustomSplashScreen")
public final class FairySplashAct extends BaseAdActivity {

    public static final int DEFAULT_VALUE = 0;

    private final Function0 ownerProvider = () -> {
        return ViewModelOwner.Companion.from(this, this);
    };
    /**
     * LazyThreadSafetyMode.NONE adds no synchronisation, so the first getValue calls must not race
     * on different threads; init reads the value here.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () ->
            KoinExtKt.getViewModel(ComponentCallbackExtKt.getKoin(this), null, null, ownerProvider,
                    Reflection.getOrCreateKotlinClass(SplashViewModel.class), null)
    );
    public final String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    @Override
    public void init() {

        // The mediation provider and muting are set before initializeSdk so the SDK starts with
        // them. The completion callback is empty, so nothing here waits for initialisation to
        // finish.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.getInstance(this).getSettings().setMuted(true);
        AppLovinSdk.getInstance(this).initializeSdk(configuration -> {
        });

          AdConfig.instance.fetchRemoteConfig(null);

          ((SplashViewModel) this.viewModel.getValue()).getSplashFinished().observe(this, new ActionObserver(this));

    }

    @Override
    public AppCompatImageView getBackgroundView() {
        return null;
    }

    @Override
    public boolean isInterstitialEnabled() {
        return false;
    }

    @Override
    public boolean isRewardEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public AppCompatImageView getOverlayView() {
        return null;
    }

    @Override
    public ViewBinding inflateBinding(final LayoutInflater inflater) {
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(inflater);

        return binding;
    }

}
