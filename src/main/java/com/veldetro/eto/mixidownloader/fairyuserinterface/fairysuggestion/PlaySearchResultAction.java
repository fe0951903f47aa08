package com.veldetro.eto.mixidownloader.fairyuserinterface.fairysuggestion;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import mapper.DownloadItemMapperKt;

import app.media2.Song;

import app.search.DownloadItem;

/**
 * Converts the captured search result to a Song with DownloadItemMapperKt, then asks the activity to
 * download it.
 */
public final class PlaySearchResultAction extends Lambda<Unit> implements Function0<Unit> {

    public final FairySearchMusicAct searchActivity;
    public final DownloadItem song;

    @Override
    public Unit invoke() {

        Song song = DownloadItemMapperKt.toSong(this.song);
        searchActivity.requestDownload(song);

        return Unit.INSTANCE;
    }

    public PlaySearchResultAction(FairySearchMusicAct act, DownloadItem s){
        super(0);

        this.searchActivity = act;
        this.song = s;
    }
}
