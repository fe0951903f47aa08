/*
 * Returns a Koin ViewModelOwner built from the held activity, which it passes as both arguments to
 * ViewModelOwner.from; the history screen uses it as the store producer given to ViewModelCreator,
 * so the view model is scoped to that activity.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairyhistory;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the activity as the owner of the view model.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        ComponentActivity componentActivity = this.activity;
        return companion.from(componentActivity, componentActivity);
    }

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
