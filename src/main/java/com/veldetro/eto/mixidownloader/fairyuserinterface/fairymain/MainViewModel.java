/*
 * View model that subscribes the shared ChildrenCallback to the media browser under the "root_id"
 * parent when it is built, and drops that subscription when it is cleared.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain;

import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel;

import alarm.AppProviderLoader;

import app.loader.Checks;
import app.playback.MusicServiceConnection;

public final class MainViewModel extends PlayerViewModel {

    /**
     * A single callback instance is kept so that onCleared passes unsubscribe the same object that
     * subscribe was given.
     */
    public final ChildrenCallback callback = new ChildrenCallback();

    public MainViewModel(AppProviderLoader mRepository, MusicServiceConnection mMusicServiceConnection) {
        super(mRepository, mMusicServiceConnection);
        Checks.checkNotNullParameter(mRepository, "mRepository");
        Checks.checkNotNullParameter(mMusicServiceConnection, "mMusicServiceConnection");
        mMusicServiceConnection.mediaBrowser.subscribe("root_id", callback);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        getMMusicServiceConnection().mediaBrowser.unsubscribe("root_id", callback);
    }


}
