/*
 * View model for the play history screen that holds the history repository and two places for its
 * data: a mutable song list and a single-event live data carrying a resource-wrapped song list.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.history;

import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel;

import app.history.HistoryRepository;
import app.loader.Checks;
import app.media2.Song;
import app.playback.MusicServiceConnection;
import app.repository.SingleEventLiveData;

import java.util.ArrayList;
import java.util.List;

import app.model.Resource;

public final class HistoryFragViewModel extends PlayerViewModel {
    public final HistoryRepository  repository10;
    public ArrayList<Song> history;
    public final SingleEventLiveData<Resource<List<Song>>> historyState;

    public HistoryFragViewModel(HistoryRepository mRepository,  MusicServiceConnection mMusicServiceConnection) {
        super( mRepository, mMusicServiceConnection);

        Checks.checkNotNullParameter(mRepository, "mRepository");
        Checks.checkNotNullParameter(mMusicServiceConnection, "mMusicServiceConnection");

        this.repository10 = mRepository;

        // The list starts empty, so any code that reads history before something fills it sees
        // zero songs rather than null.
        this.history = new ArrayList<>();
        this.historyState = new SingleEventLiveData<>();
    }

}
