/*
 * Supplies the owner for a Koin view-model lookup: each call wraps the held activity with
 * ViewModelOwner.from, passing it in both argument slots. FairyDetailAlbumAct hands one to
 * ViewModelLazyFactory.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairydetailalbum;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;

public final class ActivityScopeProvider extends Lambda implements Function0 {
	public final ComponentActivity  activity;

    public ActivityScopeProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return ViewModelOwner.Companion.from(activity, activity);
    }
}
