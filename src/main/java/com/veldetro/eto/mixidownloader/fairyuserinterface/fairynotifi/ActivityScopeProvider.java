/*
 * Function object that supplies the Koin view model owner for an activity, passing the same
 * activity as both the store owner and the saved-state registry owner.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairynotifi;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;

public final class ActivityScopeProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityScopeProvider(ComponentActivity activity) {
        super( 0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        ComponentActivity activity = this.activity;
        return companion.from(activity, activity);
    }
}
