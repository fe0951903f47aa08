/*
 * Base for view models that drive playback through a MusicServiceConnection. On construction it
 * registers with the default EventBus and attaches four PlaybackObserver instances, with
 * observeForever, to the connection's playback-state, metadata, shuffle and repeat LiveData;
 * onCleared detaches the same four and unregisters, so the two must stay paired. User actions send
 * commands through the connection's transportControls, and repeat and shuffle choices are also
 * written to AppPreferences. A LoadingLinkEvent arriving on the main thread is forwarded into
 * isLoadingLink.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaybase

import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.common.launchIO
import app.devicelist.PlaybackSnapshot
import app.media2.AllMusicProvider
import app.media2.Song
import app.playback.MusicServiceConnection
import app.playback.PlaybackDefaults
import app.repository.PlaybackObserver
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.AppPreferences
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences
import events.LoadingLinkEvent
import mapper.toNowPlaying
import mapper.toSong
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import playerevents.PlaySongToPlaylistEvent
import timber.log.Timber

abstract class BaseViewModel(val mMusicServiceConnection: MusicServiceConnection) : ViewModel() {

    val repository: AllMusicProvider = AllMusicProvider.instance
    /**
     * Assigned the default empty state in init, so it is initialized once construction finishes.
     */
    lateinit var playbackState: PlaybackStateCompat
    /**
     * True from init until onCleared runs.
     */
    var isAlive = false
    val appProvider = AppProvider.getInstance()
    val isLoadingLink = MutableLiveData<Boolean>()
    val playerState = MutableLiveData<PlaybackSnapshot>()
    val isLoading = MutableLiveData<Boolean>()
    val repeatMode = MutableLiveData<Int>()
    val currentSong = MutableLiveData<Song>()
    val position = MutableLiveData<Long>().apply { postValue(0L) }

    /**
     * Each observer gets this view model plus a distinct index 0 to 3; init attaches each one to
     * the matching source.
     */
    val playbackStateObserver: Observer<Any> = PlaybackObserver(this, 0)
    val shuffleObserver: Observer<Any> = PlaybackObserver(this, 1)
    val repeatObserver: Observer<Any> = PlaybackObserver(this, 2)
    val metadataObserver: Observer<Any> = PlaybackObserver(this, 3)

    val mainHandler = Handler(Looper.getMainLooper())

    init {
        playbackState = PlaybackDefaults.emptyPlaybackState
        isAlive = true
        EventBus.getDefault().register(this)
        // observeForever ignores lifecycles, so these registrations last until onCleared removes
        // them; skipping that removal would keep this view model reachable from the connection.
        mMusicServiceConnection.playbackStateData.observeForever(playbackStateObserver)
        mMusicServiceConnection.metadataData.observeForever(metadataObserver)
        mMusicServiceConnection.shuffleEnabledData.observeForever(shuffleObserver)
        mMusicServiceConnection.repeatModeData.observeForever(repeatObserver)
        mainHandler.postDelayed({
        }, 100)
    }


    fun playNewMedia(song: Song) {
        // postValue passes each value on to the main thread, so it works from whichever thread the
        // launched block runs on.
        launchIO {
            val nowPlaying = song.toNowPlaying()
            // The item is queued before the refresh, and subscribers receive a Song rebuilt from
            // the queued NowPlaying.
            appProvider.insertToQueueNowPlaying(nowPlaying, true)
            repository.refreshNowPlaying()
            currentSong.postValue(song)
            EventBus.getDefault().post(PlaySongToPlaylistEvent(nowPlaying.toSong()))
        }

    }

    /**
     * Standard behavior when clicking a media item. If it's not playing, then it will
     * play th media item. If it is playing, then it will pause playback.
     */
    fun togglePlayback(
        mediaItem: Song,
        isTransport: Boolean = true
    ) {
        // Pause or resume happens only when the session is buffering, playing or paused and the
        // clicked item's nowPlayingId equals the now-playing id stored in the metadata bundle; any
        // other case falls through to playFromMediaId. With a null metadata the ids never match.
        val metadata = mMusicServiceConnection.metadataData.value
        val transportControls = mMusicServiceConnection.transportControls
        mMusicServiceConnection.playbackStateData.value?.apply {
            if (state == PlaybackStateCompat.STATE_BUFFERING || state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_PAUSED) {
                val currentId = mediaItem.nowPlayingId
                if (currentId == metadata?.bundle?.getLong("android.media.metadata.METADATA_KEY_NOWPLAYING_ID")) {
                    (mMusicServiceConnection.playbackStateData.value ?: return).apply {
                        when {
                            // Example: the item with id 7 is playing and 7 is clicked, so this
                            // branch pauses it when isTransport is true; with isTransport false it
                            // returns without sending anything. Clicking id 9 instead starts 9.
                            state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING -> {
                                if (isTransport) transportControls?.pause()
                                return
                            }
                            (PlaybackStateCompat.ACTION_PLAY and actions) != 0L ||
                                    (PlaybackStateCompat.ACTION_PLAY_PAUSE and actions) != 0L &&
                                    state == PlaybackStateCompat.STATE_PAUSED -> {
                                // Reached when actions contain ACTION_PLAY, or contain
                                // ACTION_PLAY_PAUSE while paused, because && binds tighter than
                                // ||.
                                transportControls?.play()
                                return
                            }
                            else -> {
                                Timber.w(
                                    "Playable item clicked but neither play nor pause are enabled!" +
                                            " (mediaId=${mediaItem.mediaId})"
                                )
                                return
                            }
                        }
                    }
                }
            }
        }


        // The media id sent is the decimal nowPlayingId, not mediaId.
        transportControls?.playFromMediaId(mediaItem.nowPlayingId.toString(), null)
    }

    fun cycleRepeatMode(isTransport: Boolean) {
        val transportControls = mMusicServiceConnection.transportControls
        // With isTransport true the mode is always reset to REPEAT_NONE, whatever it was before.
        if (isTransport) {
            transportControls?.setRepeatMode(PlayerPreferences.RepeatMode.REPEAT_NONE.repeatValue)
            AppPreferences.getInstance().put("key_repeat_mode", PlayerPreferences.RepeatMode.REPEAT_NONE)
            return
        }
        // Cycles NONE to ALL to ONE and back to NONE; the when covers every enum value, so no else
        // branch is needed. Example: stored ALL sends REPEAT_ONE's repeatValue and stores
        // REPEAT_ONE.
        val repeatMode = PlayerPreferences.INSTANCE.repeatMode
        val result = when (repeatMode) {
            PlayerPreferences.RepeatMode.REPEAT_NONE -> PlayerPreferences.RepeatMode.REPEAT_ALL
            PlayerPreferences.RepeatMode.REPEAT_ALL -> PlayerPreferences.RepeatMode.REPEAT_ONE
            PlayerPreferences.RepeatMode.REPEAT_ONE -> PlayerPreferences.RepeatMode.REPEAT_NONE
        }
        transportControls?.setRepeatMode(result.repeatValue)
        AppPreferences.getInstance().put("key_repeat_mode", result)

    }

    fun toggleShuffle() {
        val transportControls = mMusicServiceConnection.transportControls
        // Reads the stored preference rather than the session state: stored true sends
        // SHUFFLE_MODE_NONE and stores false.
        val playerShuffleMode = PlayerPreferences.INSTANCE.isShuffleMode
        val result =
            if (playerShuffleMode) PlaybackStateCompat.SHUFFLE_MODE_NONE
            else PlaybackStateCompat.SHUFFLE_MODE_ALL
        transportControls?.setShuffleMode(result)
        AppPreferences.getInstance().put("key_shuffle_mode", !playerShuffleMode)
    }

    @CallSuper
    override fun onCleared() {
        super.onCleared()
        // Mirrors the four observeForever calls in init, one removal each.
        mMusicServiceConnection.run {
            playbackStateData.removeObserver(playbackStateObserver)
            metadataData.removeObserver(metadataObserver)
            shuffleEnabledData.removeObserver(shuffleObserver)
            repeatModeData.removeObserver(repeatObserver)
        }
        isAlive = false
        EventBus.getDefault().unregister(this)
    }


    /**
     * Delivered on the main thread, because of ThreadMode.MAIN.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadingLinkMusic(event: LoadingLinkEvent) {
        isLoadingLink.postValue(event.value)
    }
}
