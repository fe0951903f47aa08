/*
 * Runs when the theme detail screen returns: whatever the result code or intent, it calls
 * applyTheme on the activity and then asks the view model to load the themes again, so the list
 * shows any change.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ThemeResultCallback extends Lambda implements Function2 {
    public final FairyThemeAct activity;

    public ThemeResultCallback(final FairyThemeAct activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        ((Number) p0).intValue();
        Intent intent = (Intent) p1;
        activity.applyTheme();
        activity.getViewModel().loadTheme();
        return Unit.INSTANCE;
    }
}
