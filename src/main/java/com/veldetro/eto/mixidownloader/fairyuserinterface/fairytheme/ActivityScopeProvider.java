/*
 * Supplies a Koin ViewModelOwner for one activity each time it is invoked, passing that same
 * activity as both arguments of ViewModelOwner.from; FairyThemeAct hands it to
 * ThemeViewModelProvider as the owner producer.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ActivityScopeProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityScopeProvider(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ViewModelOwner.Companion source = ViewModelOwner.Companion;
        ComponentActivity activity = this.activity;
        return source.from(activity, activity);
    }
}
