/*
 * A stateless Function0 that builds a new ThemeAdapter each time it is invoked. The activity hands
 * its single INSTANCE to LazyKt.lazy, so only one adapter is made per activity.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.fairydetailtheme;

import app.theme.ThemeAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ThemeAdapterFactory extends Lambda implements Function0 {
    public static final ThemeAdapterFactory INSTANCE = new ThemeAdapterFactory();

    public ThemeAdapterFactory() {
        super(0);
    }

    public Object invoke() {
        return new ThemeAdapter();
    }
}
