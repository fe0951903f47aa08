/*
 * One-argument callback bound to a detail-playlist activity and a song. Given a playlist name, it
 * asks the activity's view model to create that playlist containing the song.
 * PlaylistSongActionListener installs it as CreatePlaylistDialog's playlistListener.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairyplaylist;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.media2.Song;

public final class PlaylistNameHandler extends Lambda implements Function1 {

    public final FairyDetailPlaylistAct playlistActivity;
    public final Song song;

    @Override
    public Object invoke(Object o) {

        // The argument must be a String, or the cast throws ClassCastException.
        String playlistName = (String) o;
        playlistActivity.getViewModel2().createNewPlaylist(song, playlistName);

        return Unit.INSTANCE;
    }

    public PlaylistNameHandler(FairyDetailPlaylistAct act, Song s) {

        super(1);

        this.playlistActivity = act;
        this.song = s;
    }
}
