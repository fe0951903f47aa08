/*
 * Holds state for the downloaded-songs list. It keeps the repository it was given, an empty song
 * list and a single-event live data of resources wrapping song lists, and exposes that live data
 * read-only as downloaded. None of the code here fills these fields.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload.listdownloaded;

import androidx.lifecycle.LiveData;

import app.playback.MusicServiceConnection;
import app.repository.SingleEventLiveData;
import app.model.Resource;
import app.media2.Song;
import downloaded.ui.DownloadedRepository;
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel;

import java.util.ArrayList;
import java.util.List;

import app.loader.Checks;

public final class DownloadedViewModel extends PlayerViewModel {
    public final DownloadedRepository downloadedRepository;
    /**
     * Starts empty. This class never adds to it, so any contents come from callers.
     */
    public final ArrayList<Song> downloadedItems;
    public final SingleEventLiveData<Resource<List<Song>>> mutableDownloaded;
    public final LiveData<Resource<List<Song>>> downloaded;

    public DownloadedViewModel(DownloadedRepository mRepository, MusicServiceConnection mMusicServiceConnection) {
        super(mRepository, mMusicServiceConnection);
        Checks.checkNotNullParameter(mRepository, "mRepository");
        Checks.checkNotNullParameter(mMusicServiceConnection, "mMusicServiceConnection");
        this.downloadedRepository = mRepository;
        this.downloadedItems = new ArrayList<>();
        this.mutableDownloaded = new SingleEventLiveData<>();
        // Both fields refer to the same object, so callers can observe values through the LiveData
        // type without being able to post to it.
        this.downloaded = this.mutableDownloaded;
    }
}
