/*
 * Holds the history screen's state: the full list of history songs and a result channel that the
 * screen observes for the list to show. The screen's search filters songs and posts the outcome to
 * searchResults, and the same repository is also passed up to PlayerViewModel.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairyhistory;

import app.loader.Checks;
import app.media2.Song;
import app.playback.MusicServiceConnection;
import app.repository.SingleEventLiveData;

import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel;

import app.history.HistoryRepository;

import java.util.ArrayList;
import java.util.List;

import app.model.Resource;

public final class HistoryViewModel extends PlayerViewModel {
    public final HistoryRepository historyRepository;
    public ArrayList<Song> songs;
    public final SingleEventLiveData<Resource<List<Song>>> searchResults;

    public HistoryViewModel(HistoryRepository historyRepository, MusicServiceConnection musicServiceConnection) {
        super(historyRepository, musicServiceConnection);
        Checks.checkNotNullParameter(historyRepository, "mRepository");
        Checks.checkNotNullParameter(musicServiceConnection, "mMusicServiceConnection");
        this.historyRepository = historyRepository;
        this.songs = new ArrayList<>();
        this.searchResults = new SingleEventLiveData<>();
    }
}
