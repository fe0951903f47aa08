/*
 * Search-screen callback for the playlist-name dialog. Invoked with the name entered in
 * CreatePlaylistDialog, it has FairySearchMusicAct's search view model create a playlist of that
 * name containing the captured song.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairysuggestion;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.media2.Song;

public final class AddSearchSongToPlaylistHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    public final FairySearchMusicAct searchActivity;
    public final Song song;

    @Override
    public Unit invoke(Object o) {

        String playlistName = (String) o;
        searchActivity.getSearchViewModel().createNewPlaylist(song, playlistName);

        return Unit.INSTANCE;
    }

    public AddSearchSongToPlaylistHandler(FairySearchMusicAct act, Song s) {

        super(1);
        this.searchActivity = act;
        this.song = s;
    }

}
