/*
 * Acts as the initializer of the history screen's lazy view model: when invoked it hands the
 * activity, qualifier and three producer functions to PlaylistMapper.createViewModel together with
 * the Kotlin class of HistoryViewModel, and returns what that call gives.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairyhistory;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import app.util3.PlaylistMapper;

import kotlin.jvm.functions.Function0;

/**
 * Resolves the {@link HistoryViewModel} for the activity on first use.
 */
public final class ViewModelCreator extends Lambda implements Function0 {
    public final ComponentActivity activity;
    /**
     * The Koin qualifier, passed through as given. The history screen passes null.
     */
    public final Qualifier qualifier;
    /**
     * Passed through unchanged; the history screen passes null here and for extrasProducer.
     */
    public final Function0 factoryProducer;
    /**
     * The history screen passes a ViewModelStoreProvider here, which supplies the activity as
     * owner.
     */
    public final Function0 storeProducer;
    public final Function0 extrasProducer;

    @Override
    public final Object invoke() {
        Function0 function0 = this.factoryProducer;
        ComponentActivity componentActivity = this.activity;
        return PlaylistMapper.createViewModel(componentActivity, this.qualifier, function0, this.storeProducer, Reflection.getOrCreateKotlinClass(HistoryViewModel.class), this.extrasProducer);
    }

    public ViewModelCreator(ComponentActivity componentActivity, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.activity = componentActivity;
        this.qualifier = qualifier;
        this.factoryProducer = function0;
        this.storeProducer = function02;
        this.extrasProducer = function03;
    }
}
