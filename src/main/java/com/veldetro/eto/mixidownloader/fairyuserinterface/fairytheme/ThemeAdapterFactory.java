/*
 * Creates a new ThemeAdapter each time it is invoked; the shared INSTANCE serves as the
 * initializer for FairyThemeAct's lazy adapter, so it runs once per activity.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme;

import app.theme.ui.ThemeAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThemeAdapterFactory extends Lambda implements Function0 {
    public static final ThemeAdapterFactory INSTANCE = new ThemeAdapterFactory();

    public ThemeAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ThemeAdapter();
    }
}
