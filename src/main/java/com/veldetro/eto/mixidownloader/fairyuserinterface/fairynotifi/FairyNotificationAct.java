/*
 * Activity on the splash layout that gets a ResultNotificationViewModel through Koin on first use.
 * It observes that view model's resultReady value with an ActionObserver bound to this activity.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairynotifi;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.ads.BaseAdActivity;
import app.binding.ActivitySplashBinding;
import app.loader.Checks;
import app.online.repository.ActionObserver;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

public final class FairyNotificationAct extends BaseAdActivity {
    public static final int DEFAULT_ID = 0;

    /**
     * The lazy is built with LazyThreadSafetyMode.NONE, so it has no locking and should first be
     * read from a single thread.
     */
    public final Lazy resultViewModel;
    @Override
    public void init() {
        ((ResultNotificationViewModel) this.resultViewModel.getValue()).resultReady.observe(this, new ActionObserver(this));
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater) {
        Checks.checkNotNullParameter(inflater, "inflater");
        return ActivitySplashBinding.inflate(inflater);
    }

    @Override
    public int getLayoutId() {
        return com.veldetro.eto.mixidownloader.R.layout.activity_splash;
    }

    @Override
    public AppCompatImageView getBackgroundView() {
        return null;
    }
    @Override
    public AppCompatImageView getOverlayView() {
        return null;
    }

    public FairyNotificationAct() {
        // Only the lazy wrapper is created here, with no qualifier, extras or parameters, which
        // keeps the view model lookup out of the constructor, where the activity is not yet
        // attached.
        this.resultViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ResultViewModelProvider(this, null, null, new ActivityScopeProvider(this),null));
    }
}
