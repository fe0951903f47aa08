/*
 * Two-argument Kotlin callback that ignores both arguments and reloads the detail playlist through
 * the activity's view model, using the activity's playlistId as read at call time.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairyplaylist;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PlaylistResultHandler extends Lambda implements Function2 {

    public final FairyDetailPlaylistAct playlistActivity;

    @Override
    public Object invoke(Object o, Object o2) {
        playlistActivity.getViewModel2().loadDetailPlaylist(playlistActivity.playlistId);
        return Unit.INSTANCE;
    }

    public PlaylistResultHandler(FairyDetailPlaylistAct act) {

        super(2);

        this.playlistActivity = act;
    }
}
