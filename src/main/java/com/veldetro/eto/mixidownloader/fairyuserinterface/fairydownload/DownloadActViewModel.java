/*
 * Declares the download screen's view model, which adds nothing to PlayerViewModel; the repository
 * and service connection go to the parent constructor first and are only checked for null
 * afterwards.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload;

import app.playback.MusicServiceConnection;
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel;
import viewmodel.AppProviderViewModel;

import app.loader.Checks;

public final class DownloadActViewModel extends PlayerViewModel {
    public DownloadActViewModel(AppProviderViewModel mRepository, MusicServiceConnection mMusicServiceConnection) {
        super(mRepository, mMusicServiceConnection);
        Checks.checkNotNullParameter(mRepository, "mRepository");
        Checks.checkNotNullParameter(mMusicServiceConnection, "mMusicServiceConnection");
    }
}
