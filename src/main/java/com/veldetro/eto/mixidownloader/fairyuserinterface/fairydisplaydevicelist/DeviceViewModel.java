/*
 * View model for a device song list that passes its repository and music service connection to
 * PlayerViewModel and keeps the repository for itself.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaydevicelist;

import androidx.lifecycle.LiveData;

import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel;

import app.devicelist.MediaRepository;

import app.repository.SingleEventLiveData;

import app.playback.MusicServiceConnection;

import java.util.ArrayList;
import java.util.List;

import app.model.Resource;

import app.loader.Checks;

import app.media2.Song;

public final class DeviceViewModel extends PlayerViewModel {

    public final MediaRepository repository4;
    /**
     * Not final and starts empty, so callers may replace or fill it.
     */
    public ArrayList<Song> deviceItems;

    public final SingleEventLiveData<Resource<List<Song>>> mutableDeviceLiveData;
    public final LiveData<Resource<List<Song>>> deviceLiveData;

    public DeviceViewModel(MediaRepository mRepository,
                           MusicServiceConnection mMusicServiceConnection) {
        super(mRepository, mMusicServiceConnection);

        // These null checks run only after the superclass constructor has already received both
        // arguments.
        Checks.checkParameterNotNull(mRepository, "mRepository");
        Checks.checkParameterNotNull(mMusicServiceConnection, "mMusicServiceConnection");

        repository4 = mRepository;
        deviceItems = new ArrayList<>();

        mutableDeviceLiveData = new SingleEventLiveData<>();
        // The same object is exposed as plain LiveData, so observers can read it but cannot post
        // to it.
        deviceLiveData = mutableDeviceLiveData;
    }
}
