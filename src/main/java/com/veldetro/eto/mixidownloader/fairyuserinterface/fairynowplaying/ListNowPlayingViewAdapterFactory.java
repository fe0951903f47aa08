/*
 * Supplies the lazy initializer for ListNowPlayingView's adapter: the shared INSTANCE builds a new
 * NowPlayingAdapter on each invoke, so each view that resolves its lazy value gets its own
 * adapter.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.selection.NowPlayingAdapter;

public final class ListNowPlayingViewAdapterFactory extends Lambda implements Function0 {
    public static final ListNowPlayingViewAdapterFactory INSTANCE = new ListNowPlayingViewAdapterFactory();

    public ListNowPlayingViewAdapterFactory() {
        super(0);
    }

    @Override
    public final NowPlayingAdapter invoke() {
        return new NowPlayingAdapter();
    }
}
