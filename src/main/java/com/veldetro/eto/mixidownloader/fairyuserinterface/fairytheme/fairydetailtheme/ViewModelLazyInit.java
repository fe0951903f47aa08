/*
 * Defers view model creation until the activity's lazy delegate first calls invoke. At that point
 * the saved activity, the qualifier and the three functions go to PlaylistMapper.createViewModel,
 * together with the Kotlin class of DetailThemeViewModel, which fixes the requested type.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.fairydetailtheme;

import androidx.activity.ComponentActivity;

import app.util3.PlaylistMapper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ViewModelLazyInit extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final Qualifier qualifier;
    public final Function0 factory;
    public final Function0 store;
    public final Function0 extras;

    /**
     * The detail activity passes null for the qualifier, factory and extras, and an
     * ActivityScopeProvider as the store.
     */
    public ViewModelLazyInit(ComponentActivity componentActivity, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.activity = componentActivity;
        this.qualifier = qualifier;
        this.factory = function0;
        this.store = function02;
        this.extras = function03;
    }

    public Object invoke() {
        // Reflection.getOrCreateKotlinClass turns the Java class into the KClass form this call
        // takes.
        return PlaylistMapper.createViewModel(this.activity, this.qualifier, this.factory, this.store, Reflection.getOrCreateKotlinClass(DetailThemeViewModel.class), this.extras);
    }
}
