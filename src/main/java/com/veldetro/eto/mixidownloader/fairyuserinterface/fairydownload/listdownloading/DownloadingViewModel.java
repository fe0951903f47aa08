/*
 * Holds state for the in-progress downloads list: the repository, which is also handed to
 * PlayerViewModel, and a single-event live data of resources wrapping DownloadItem lists. Both
 * constructor arguments are checked for null only after the parent constructor has received them.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload.listdownloading;

import app.download.ui.DownloadingRepository;
import app.playback.MusicServiceConnection;
import app.repository.SingleEventLiveData;
import app.model.Resource;
import app.download.model.DownloadItem;
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel;

import java.util.List;

import app.loader.Checks;

public final class DownloadingViewModel extends PlayerViewModel {
    public final DownloadingRepository downloadingRepository;
    /**
     * Unlike the repository, this field is not final and can be reassigned. Observers attached to
     * an earlier instance stay on that instance.
     */
    public SingleEventLiveData<Resource<List<DownloadItem>>> mutableDownloading;

    public DownloadingViewModel(DownloadingRepository mRepository, MusicServiceConnection mMusicServiceConnection) {
        super(mRepository, mMusicServiceConnection);
        Checks.checkNotNullParameter(mRepository, "mRepository");
        Checks.checkNotNullParameter(mMusicServiceConnection, "mMusicServiceConnection");
        this.downloadingRepository = mRepository;
        this.mutableDownloading = new SingleEventLiveData<>();
    }
}
