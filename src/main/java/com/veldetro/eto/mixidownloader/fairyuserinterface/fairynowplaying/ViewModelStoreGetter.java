/*
 * Supplies an activity's ViewModelStore on demand, serving as the store provider that the
 * now-playing activity passes to ViewModelLazy.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.loader.Checks;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Checks.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
