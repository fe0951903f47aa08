/*
 * Backs the now-playing screen. loadSongs reads every NowPlaying row from the DAO, maps each row
 * to a Song through songsBuffer, and posts a copy on songs. prepareNextPlay hands a swiped-out
 * song to RemoveSongCoroutine on launchIO. The isLoading3 flag makes overlapping loadSongs calls
 * return early instead of queueing. The nested factory builds the view model with a repository on
 * the application content resolver and AppProvider, plus the shared AllMusicProvider instance.
 */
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
import app.common.launchIO
import app.model.Resource
import app.model.ResourceStatus
import app.nowplaying.RemoveSongCoroutine
import mapper.toSong
import com.veldetro.eto.mixidownloader.fairybase.FairyApplication
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel
import data.room.NowPlaying
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NowPlayingActivityViewModel(mRepository: NowPlayingRepository,
                                  val allMusicProvider: AllMusicProvider,
                                  mMusicServiceConnection: MusicServiceConnection)
    : PlayerViewModel(mRepository, mMusicServiceConnection) {
    val repository12: NowPlayingRepository = mRepository
    val helper = RelatedVideoFetcher()
    // internal buffer
    private val songsBuffer = arrayListOf<Song>()
    val tempSongs = arrayListOf<Song>()

    private val songsMutable = SingleLiveEvent<Resource<List<Song>>>()
    val queueMutable = SingleLiveEvent<Resource<List<Song>>>()
    val songs: LiveData<Resource<List<Song>>> = songsMutable
    /**
     * The read-only LiveData views expose the mutable events without letting observers post to
     * them.
     */
    val queue: LiveData<Resource<List<Song>>> = queueMutable

    // state
    private var isLoading3 = false
    var sortOrder: String = "-p"

    fun loadSongs() {
        // viewModelScope runs on the main thread, so the check and the set of isLoading3 cannot
        // interleave between two calls.
        viewModelScope.launch {
            // Skip if a load is already running
            if (isLoading3) return@launch
            // The flag is set before the 100 ms delay, so a call made during that wait returns
            // early.
            isLoading3 = true
            delay(100)
            if (songsBuffer.isNotEmpty()) {
                // Clearing first keeps a reload from appending the same rows a second time.
                songsBuffer.clear()
            }
            val listNowSong: List<NowPlaying> = repository12.mAppProvider.getDao().getAllNowPlaying()
            songsBuffer.addAll(listNowSong.map { it.toSong() })
            // A copy of songsBuffer is posted, so a later reload leaves the list an observer
            // may still hold untouched.
            songsMutable.postValue(Resource(ResourceStatus.SUCCESS, songsBuffer.toList(), null))
            isLoading3 = false
        }
    }

    /** A song swiped out of the queue list leaves the queue and the player. */
    fun prepareNextPlay(song: Song) {
        launchIO {
            // The view model itself is passed to the coroutine together with the song to remove.
            RemoveSongCoroutine(this@NowPlayingActivityViewModel, song).invoke()
        }
    }

    class NowPlayingViewModelFactory(private val musicServiceConnection: MusicServiceConnection)
        : ViewModelProvider.NewInstanceFactory(){
        /**
         * modelClass is not consulted, and each call builds a fresh repository and view model.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val repo = NowPlayingRepository(
                FairyApplication.appContext.contentResolver,
                AppProvider.getInstance())
            val al = AllMusicProvider.instance
            return NowPlayingActivityViewModel(repo, al, musicServiceConnection) as T
        }
    }
}
