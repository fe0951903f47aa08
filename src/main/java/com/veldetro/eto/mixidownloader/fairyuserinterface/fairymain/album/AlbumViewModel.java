/*
 * View model for the album list that reloads albums whenever audio items in the device's external
 * media store change. The constructor registers a content observer on the application's content
 * resolver, each change hands loadAllAlbum for this view model to launchIO, and onCleared
 * unregisters the observer.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.album;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.veldetro.eto.mixidownloader.fairybase.FairyApplication;
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel;

import album.Album;
import album.AlbumRepository;
import album.LoadAllAlbumKt;

import app.common.CoroutineExtensionsKt;
import app.loader.Checks;
import app.playback.MusicServiceConnection;
import app.repository.SingleEventLiveData;

import java.util.List;

import app.model.Resource;

public final class AlbumViewModel extends PlayerViewModel {
    public final AlbumRepository repository8;
    
    public final SingleEventLiveData<Resource<List<Album>>> albums;
    public final SingleEventLiveData<Integer> trackCount;
    public ContentObserver mediaObserver;

    public AlbumViewModel(AlbumRepository mRepository, MusicServiceConnection mMusicServiceConnection) {
        super(mRepository, mMusicServiceConnection);
        Checks.checkNotNullParameter(mRepository, "mRepository");
        Checks.checkNotNullParameter(mMusicServiceConnection, "mMusicServiceConnection");

        this.repository8 = mRepository;
        this.albums = new SingleEventLiveData<>();
        this.trackCount = new SingleEventLiveData<>();

        // reload the albums whenever the device's audio media changes
        this.mediaObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            // Because the Handler uses the main looper, onChange arrives on the main thread; the
            // load itself runs inside the launched coroutine.
            @Override
            public void onChange(boolean selfChange) { CoroutineExtensionsKt.launchIO((scope, continuation) -> LoadAllAlbumKt.loadAllAlbum(AlbumViewModel.this, continuation)); }
        };
        // notifyForDescendants is true, so changes to individual item URIs under the audio
        // collection also fire onChange.
        FairyApplication.Companion.getAppContext().getContentResolver().registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, mediaObserver);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The application context outlives this view model, and the anonymous observer holds it,
        // so without this call the view model would stay reachable and keep reloading.
        FairyApplication.Companion.getAppContext().getContentResolver().unregisterContentObserver(mediaObserver);
    }
}
