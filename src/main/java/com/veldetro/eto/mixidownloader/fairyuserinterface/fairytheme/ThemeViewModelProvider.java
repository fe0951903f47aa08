/*
 * Builds the ThemeViewModel on demand by passing the stored activity, qualifier, producers and
 * parameters to PlaylistMapper.createViewModel, together with ThemeViewModel's Kotlin class.
 * FairyThemeAct passes null for the qualifier, store producer and parameters, passes an
 * ActivityScopeProvider as the owner producer, and wraps this provider in a lazy so that invoke
 * runs on first access.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import app.util3.PlaylistMapper;

public final class ThemeViewModelProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final Qualifier qualifier;
    /**
     * May be null; FairyThemeAct passes null, so createViewModel gets no store producer from here.
     */
    public final Function0 storeProducer;
    /**
     * Supplies the ViewModelOwner; in FairyThemeAct this is an ActivityScopeProvider for the same
     * activity.
     */
    public final Function0 ownerProducer;
    public final Function0 parameters;

    public ThemeViewModelProvider(final ComponentActivity activity, final Qualifier qualifier, final Function0 storeProducer, final Function0 ownerProducer, final Function0 parameters) {
        super(0);
        this.activity = activity;
        this.qualifier = qualifier;
        this.storeProducer = storeProducer;
        this.ownerProducer = ownerProducer;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        ComponentActivity activity2 = activity;
        Qualifier qualifier2 = qualifier;
        Function0 storeProducer2 = storeProducer;
        Function0 ownerProducer2 = ownerProducer;
        Function0 parameters2 = parameters;
        // The Kotlin class tells createViewModel which view model type to build.
        return PlaylistMapper.createViewModel(activity2, qualifier2, storeProducer2, ownerProducer2,
                Reflection.getOrCreateKotlinClass(ThemeViewModel.class), parameters2);
    }
}
