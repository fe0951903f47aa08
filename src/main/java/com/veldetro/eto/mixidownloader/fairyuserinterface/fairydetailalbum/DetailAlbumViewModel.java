/*
 * Extends PlayerViewModel, passing the repository and music service connection to it first, and
 * adds state for one album: its id, an initially empty song list, and song results published
 * through a SingleEventLiveData. Observers see that LiveData only through its read-only view,
 * songsLiveData.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairydetailalbum;

import androidx.lifecycle.LiveData;

import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel;

import app.album.DetailAlbumRepository;

import app.repository.SingleEventLiveData;

import java.util.ArrayList;
import java.util.List;

import app.playback.MusicServiceConnection;

import app.model.Resource;

import app.loader.Checks;

import app.media2.Song;

public final class DetailAlbumViewModel extends PlayerViewModel {
    /**
     * Holds the same repository object handed to the superclass, kept here under its
     * DetailAlbumRepository type.
     */
    public final DetailAlbumRepository repository3;
    public long albumId;
    public ArrayList<Song> songList;
    public final SingleEventLiveData<Resource<List<Song>>> mutableSongsLiveData;
    public final LiveData<Resource<List<Song>>> songsLiveData;

    public DetailAlbumViewModel(DetailAlbumRepository repository, MusicServiceConnection musicServiceConnection) {
        super(repository, musicServiceConnection);
        // Java requires the super call to come first, so these null checks run only after the
        // superclass has already received both arguments.
        Checks.checkNotNull(repository, "mRepositoryDetail");
        Checks.checkNotNull(musicServiceConnection, "mMusicServiceConnection");
        this.repository3= repository;
        this.songList = new ArrayList<>();
        this.mutableSongsLiveData = new SingleEventLiveData<>();
        this.songsLiveData = this.mutableSongsLiveData;
        // albumId starts at -1L and keeps that value until code outside this constructor assigns
        // an album.
        this.albumId = -1L;

    }

}
