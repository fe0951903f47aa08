package com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying;

import s9.a_2;

import app.util.collections.j_2;

import app.selection.NowPlayingAdapter;

/**
 * Provides the adapter for ListNowPlayingView's adapterLazy. One shared stateless instance is
 * enough.
 */
public final class ListNowPlayingViewAdapterFactory extends j_2 implements a_2 {
    public static final ListNowPlayingViewAdapterFactory INSTANCE = new ListNowPlayingViewAdapterFactory();

    public ListNowPlayingViewAdapterFactory() {
        super(0);
    }

    @Override
    public final NowPlayingAdapter invoke() {
        return new NowPlayingAdapter();
    }
}
