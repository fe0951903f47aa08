/*
 * Holds the state of an offline song list: a repository that must not be null, an initially empty
 * song list, and an index that starts at -1, outside any valid list position. Song results go
 * through one SingleEventLiveData, which observers see only as songsLiveData.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.fairyoffline;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.loader.Checks;

import app.playlist.offline.OfflineRepository;

import app.repository.SingleEventLiveData;

import java.util.ArrayList;
import java.util.List;

import app.media2.Song;

import app.model.Resource;

public final class OfflineViewModel extends ViewModel {
    public final OfflineRepository repository;
    public ArrayList<Song> songList;
    public int currentIndex;
    public final SingleEventLiveData<Resource<List<Song>>> mutableSongsLiveData;
    public final LiveData<Resource<List<Song>>> songsLiveData;
    public boolean isLoading;

    public OfflineViewModel(OfflineRepository repository) {
        super();
        Checks.checkNotNull(repository,"mRepository");
        this.repository = repository;
        this.songList = new ArrayList<>();
        this.currentIndex= -1;
        this.mutableSongsLiveData = new SingleEventLiveData<>();
        // Both fields point to the same object, so a value posted to the mutable one reaches
        // observers of the read-only view.
        this.songsLiveData = this.mutableSongsLiveData;
    }

}
