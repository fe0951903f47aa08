package com.veldetro.eto.mixidownloader.fairyuserinterface.fairyhistory;

import androidx.activity.ComponentActivity;

import collections.Lambda;
import collections.Reflection;

import reflect.KClass;

import mapper.PlaylistMapper;

import functions.Function0;

/**
 * Resolves the {@link HistoryViewModel} for the activity on first use.
 */
public final class ViewModelCreator extends Lambda implements Function0 {
    /**
     * The activity whose store holds the view model.
     */
    public final ComponentActivity activity;
    /**
     * Passed through as given. The history screen passes null.
     */
    public final KClass kClass;
    /**
     * Optional factory supplier. Null is passed from the history screen, so the resolver's default
     * applies.
     */
    public final Function0 factoryProducer;
    public final Function0 storeProducer;
    public final Function0 extrasProducer;

    @Override
    public final Object invoke() {
        Function0 function0 = this.factoryProducer;
        ComponentActivity componentActivity = this.activity;
        // The target class is always HistoryViewModel, whatever kClass holds.
        return PlaylistMapper.resolveViewModel(componentActivity, this.kClass, function0, this.storeProducer, Reflection.getOrCreateKotlinClass(HistoryViewModel.class), this.extrasProducer);
    }

    public ViewModelCreator(ComponentActivity componentActivity, KClass kClass, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.activity = componentActivity;
        this.kClass = kClass;
        this.factoryProducer = function0;
        this.storeProducer = function02;
        this.extrasProducer = function03;
    }
}
