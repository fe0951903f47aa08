/*
 * Supplies a Koin ViewModelOwner on demand, built from one ComponentActivity that is passed as
 * both arguments of ViewModelOwner.from, so the view model gets its store and saved state from
 * that activity.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.fairydetailtheme;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ActivityScopeProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityScopeProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    public Object invoke() {
        return ViewModelOwner.Companion.from(this.activity, this.activity);
    }
}
