/*
 * Holds the current search text in a MutableLiveData and exposes that same object, typed as
 * read-only LiveData, as searchQueryLiveData.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class AddSongToPlaylistViewModel extends ViewModel {
	public final MutableLiveData<String> searchQuery = new MutableLiveData<>();
	public final LiveData<String> searchQueryLiveData = this.searchQuery;
}
