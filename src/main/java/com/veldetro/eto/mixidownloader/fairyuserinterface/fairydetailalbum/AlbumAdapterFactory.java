/*
 * A stateless function object that builds a new SongListAdapter on each call; FairyDetailAlbumAct
 * passes the shared INSTANCE to a lazy holder, so one adapter is built per activity.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairydetailalbum;

import alarm.SongListAdapter;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AlbumAdapterFactory extends Lambda implements Function0 {
    public static final AlbumAdapterFactory INSTANCE = new AlbumAdapterFactory();

    public AlbumAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new SongListAdapter();
    }
}
