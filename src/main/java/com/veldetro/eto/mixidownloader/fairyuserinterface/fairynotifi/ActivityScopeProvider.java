package com.veldetro.eto.mixidownloader.fairyuserinterface.fairynotifi;

import androidx.activity.ComponentActivity;

import app.util.collections.Lambda;

import app.scope.ActivityViewModelSource;

import app.functions.Function0;

/**
 * Produces the view model source for the given activity. The activity serves as both the owner and
 * the registry argument.
 */
public final class ActivityScopeProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityScopeProvider(ComponentActivity activity) {
        super( 0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ActivityViewModelSource.Companion companion = ActivityViewModelSource.companion;
        ComponentActivity activity = this.activity;
        return companion.create(activity, activity);
    }
}
