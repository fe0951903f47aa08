package com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.media2.AllMusicProvider
import app.media2.Song
import app.nowplaying.NowPlayingRepository
import app.playback.MusicServiceConnection
import app.related.RelatedVideoFetcher
import app.repository.SingleLiveEvent
import resource.Resource
import com.veldetro.eto.mixidownloader.fairybase.FairyApplication
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel
import data.room.NowPlaying
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NowPlayingActivityViewModel(mRepository: NowPlayingRepository,
                                  private val allMusicProvider: AllMusicProvider,
                                  mMusicServiceConnection: MusicServiceConnection)
    : PlayerViewModel(mRepository, mMusicServiceConnection) {
    private val repository12: NowPlayingRepository = mRepository
    private val helper = RelatedVideoFetcher()
    // internal buffer
    private val songsBuffer = arrayListOf<Song>()
    private val tempSongs = arrayListOf<Song>()

    private val songsMutable = SingleLiveEvent<Resource<List<Song>>>()
    private val queueMutable = SingleLiveEvent<Resource<List<Song>>>()
    val songs: LiveData<Resource<List<Song>>> = songsMutable
    val queue: LiveData<Resource<List<Song>>> = queueMutable

    // state
    private var isLoading3 = false
    /**
     * Kept as a plain string; nothing in this class reads it.
     */
    var sortOrder: String = "-p"

    fun loadAllSongNowPlaying() {
        viewModelScope.launch {
            // Skip if a load is already running
            if (isLoading3) return@launch
            isLoading3 = true
            // A short pause lets rapid repeated calls fold into the load already in progress.
            delay(100)
            if (songsBuffer.isNotEmpty()) {
                songsBuffer.clear()
            }
            val listNowSong: List<NowPlaying> = repository12.appProvider.getDao().getAllNowPlaying()
            songsBuffer.addAll(listNowSong.map { NowPlayingMapper.toSong(it) })
            // songsBuffer itself is posted, so a later reload clears the list an observer may
            // still hold.
            songsMutable.postValue(Resource.success(songsBuffer))
            // If the DAO call throws, this line is never reached and every later call returns
            // early.
            isLoading3 = false
        }
    }

    class NowPlayingViewModelFactory(private val musicServiceConnection: MusicServiceConnection)
        : ViewModelProvider.NewInstanceFactory(){
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val repo = NowPlayingRepository(
                FairyApplication.appContext.contentResolver,
                AppProvider.getInstance())
            val al = AllMusicProvider.instance
            // The unchecked cast assumes this factory is only asked for
            // NowPlayingActivityViewModel; any other class fails at the caller.
            return NowPlayingActivityViewModel(repo, al, musicServiceConnection) as T
        }
    }
}
