package com.veldetro.eto.mixidownloader.widgets.fairyplaylist;

import androidx.lifecycle.ViewModel;

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;

import app.playlist2.Playlist;

import app.repository.SingleLiveEvent;

import app.model.Resource;

import java.util.List;

/**
 * Holds the provider and an event stream of playlist results, filled by updatePlaylists
 * (DialogSelectPlaylistActions).
 */
public final class DialogSelectPlaylistViewModel extends ViewModel {
  public final AppProvider appProvider;

  /**
   * SingleLiveEvent is used so each playlist result is delivered as a one-off event.
   */
  public final SingleLiveEvent<Resource<List<Playlist>>> playlists;

  public DialogSelectPlaylistViewModel(AppProvider mAppProvider) {
    appProvider = mAppProvider;

    playlists = new SingleLiveEvent<>();
  }

}
