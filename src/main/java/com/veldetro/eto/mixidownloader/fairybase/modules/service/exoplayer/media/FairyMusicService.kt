/*
 * Runs a media browser service that owns one ExoPlayer, publishes it through a MediaSessionCompat
 * via MediaSessionConnector, and keeps a player notification in step with playback. onCreate wires
 * the session, notification manager, playback preparer, queue navigator and a broadcast receiver.
 * The player itself is built lazily on the first read of exoPlayer. Queue edits arrive as EventBus
 * events on the main thread; most of them refresh providerMusicSource, reassign ctPlaylist and
 * then change the player's media items. PlayerEventListener reacts to state changes, errors and
 * track changes, saving the recent song and posting NextMediaEvent at the end of a track, which
 * onNextMedia resolves to the next item or an auto-played recommendation.
 */
package com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.widget.Toast

import androidx.media.MediaBrowserServiceCompat

import com.veldetro.eto.mixidownloader.R
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.MediaActionReceiver
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynotifi.FairyNotificationAct
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.IllegalSeekPositionException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator

import app.common.isNetworkAvailable
import app.common.launchIO
import app.common.launchMain
import app.common.postOnMainThread
import app.event.BooleanEvent
import app.util.StoragePaths
import music.MusicUtils
import mapper.toMediaMetadatCompat
import mapper.toNowPlaying
import mapper.toSong
import app.media.MediaTag
import app.media2.AllMusicProvider
import app.media2.ProviderMusicSource
import app.media2.Song
import app.images.ForegroundServiceController
import app.images.MusicNotificationManager
import app.images.RecentSongSaver
import playerevents.AddAllPlaylistToQueueEvent
import playerevents.AddSongToPlayNextEvent
import playerevents.AddSongToQueueEvent
import playerevents.AutoPlaySongEvent
import playerevents.EventSaveRecentSong
import playerevents.NextMediaEvent
import app.event.StopEvent
import playerevents.PlaySongToPlaylistEvent
import playerevents.PreviousMediaEvent
import app.model.SongRemovedEvent
import app.model.SongsRemovedEvent
import playerevents.SongAddedToQueueEvent
import events.QueueChangedEvent
import app.model.SongSwappedEvent
import playerevents.UpdateAndPlayFirstEvent
import app.related.RelatedVideoFetcher
import app.util2.FormatUtils.nextValidIndex

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Keys stored as longs in MediaMetadataCompat and extras Bundles; reading a key that is absent
 * with getLong yields 0.
 */
private const val METADATA_KEY_NOWPLAYING_ID = "android.media.metadata.METADATA_KEY_NOWPLAYING_ID"
private const val METADATA_KEY_IS_ONLINE = "android.media.metadata.METADATA_KEY_IS_ONLINE"
private const val METADATA_KEY_EXPIRED_TIME = "android.media.metadata.METADATA_KEY_EXPIRED_TIME"

/** Debug trace hook: only the calling frame is looked up, nothing is written. */
@Suppress("NOTHING_TO_INLINE", "UNUSED_PARAMETER")
private inline fun debugLog(message: String) {
    Throwable().stackTrace[1]
}

/**
 * providerMusicSource, mediaSession, mediaSessionConnector and musicNotificationManager are
 * lateinit and set in onCreate, so every EventBus handler and browser callback relies on onCreate
 * having run first; onDestroy tears all of them down.
 */
class FairyMusicService : MediaBrowserServiceCompat() {
    /**
     * Readable from Java as a plain field; cleared together with stopForeground(false) whenever
     * playWhenReady turns false.
     */
    @JvmField
    var isForeground = false
    /**
     * Set after the first root load that finds the player idle, so the recent-song restore in
     * onLoadChildren runs at most once per service instance, even if that first load found an
     * empty library.
     */
    private var rootLoaded = false
    /**
     * Used by onNextMedia to fetch related items when no cached recommendation exists for the
     * recent song.
     */
    val songQueue = RelatedVideoFetcher()
    private var actionReceiver: MediaActionReceiver? = null
    /**
     * The builder body runs on the first exoPlayer read, after construction has finished, so
     * audioAttributes and playerListener, which are declared further down, are already initialized
     * by the time they are used here.
     */
    private val lazyPlayer by lazy {
        val tempt = ExoPlayer.Builder(this).build().apply {
            // Passing true lets ExoPlayer manage audio focus; the BooleanEvent handler
            // setAudioAttributes can later switch this.
            setAudioAttributes(audioAttributes, true)
            // Pauses playback when audio output becomes noisy, such as when headphones are
            // unplugged.
            setHandleAudioBecomingNoisy(true)
            // Shuffle and repeat are restored from preferences; onShuffleModeEnabledChanged writes
            // shuffle back, so the value survives a new player.
            setShuffleModeEnabled(PlayerPreferences.INSTANCE.isShuffleMode)
            setRepeatMode(PlayerPreferences.INSTANCE.repeatMode.repeatValue)
            addListener(playerListener)
        }
        return@lazy tempt
    }

    /**
     * Every access goes through the lazy delegate, so whichever call touches it first creates the
     * player; in onCreate that is setPlayer on the connector.
     */
    val exoPlayer: ExoPlayer
        get() = lazyPlayer

    /**
     * Taken from the singleton in onCreate. mediaMetaSongs is what updatePlaylist loads into the
     * player and what the queue navigator reads, while mediaMetadata is what most event handlers
     * assign to ctPlaylist.
     */
    lateinit var providerMusicSource: ProviderMusicSource
    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var mediaSessionConnector: MediaSessionConnector

    lateinit var musicNotificationManager: MusicNotificationManager

    private val playerListener = PlayerEventListener()

    /**
     * onPositionDiscontinuity indexes this list with the player's current item index, so it has to
     * list songs in the player's own order. It starts empty, so a discontinuity before any load
     * saves a null recent song.
     */
    private var ctPlaylist: List<MediaMetadataCompat> = emptyList()
    /**
     * Stays -1 until the first position discontinuity. It serves as the insertion base in
     * onAddSongToPlayNext, where -1 + 1 inserts at the front, and as the starting point for
     * nextValidIndex in the shuffle fallbacks.
     */
    var currentWindowIndex = -1

    private val audioAttributes: AudioAttributes = AudioAttributes.Builder()
        .setContentType(C.CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build()

    /**
     * Replaces the player's entire queue with providerMusicSource.mediaMetaSongs, not with the
     * songs parameter. It then seeks to the position of shouldSelected within songs, so the two
     * lists must share one order. Example: songs with now-playing ids [7, 9, 12] and
     * shouldSelected id 9 give selectedIndex 1, and the player seeks to item 1 at 0 ms.
     */
    fun updatePlaylist(
        songs: List<MediaMetadataCompat>,
        shouldSelected: MediaMetadataCompat?,
        shouldPlayWhenReady: Boolean
    ) {
        // Kept so that onPositionDiscontinuity resolves indexes against the list that was just
        // loaded.
        ctPlaylist = songs
        debugLog("mediaId " + shouldPlayWhenReady)
        val config = providerMusicSource.mediaMetaSongs.map {
            it.toMediaItem()
        }
        // setMediaItems drops the previous queue and position; the seek below chooses where
        // playback begins.
        exoPlayer.setMediaItems(config)
        // Stays 0 when shouldSelected is null, so the first item is picked.
        var selectedIndex = 0
        val songId = shouldSelected?.getLong(METADATA_KEY_NOWPLAYING_ID)
        if (songId != null) {
            // Matching is by now-playing id. If no song has that id, indexOfFirst gives -1; a
            // shouldSelected without the key reads 0 and matches the first song that also lacks
            // it.
            selectedIndex = songs.indexOfFirst { song ->
                song.getLong(METADATA_KEY_NOWPLAYING_ID) == songId
            }
        }
        // For an index past the end of a non-empty timeline, seekTo throws
        // IllegalSeekPositionException; it is caught so the queue is still prepared below.
        try {
            exoPlayer.seekTo(selectedIndex, 0L)
        } catch (e: IllegalSeekPositionException) {
            exoPlayer.mediaItemCount
        }
        // Set before prepare so that true starts sound as soon as the first item is ready, and
        // false loads the queue paused, as onLoadChildren wants.
        exoPlayer.playWhenReady = shouldPlayWhenReady
        exoPlayer.prepare()
    }

    //scope
    private val serviceJob = Job()
    /**
     * Coroutines run on the main dispatcher and stop being scheduled once onDestroy cancels
     * serviceJob.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)
    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot? {
        // Every client gets the same root with no extras; no package or uid is checked.
        return BrowserRoot("root_id", null)
    }

    /**
     * Each branch replies with an empty list. The only other effect is the one-time restore of the
     * saved queue when the player is not playing.
     */
    override fun onLoadChildren(
        parentId: String,
        result: Result<List<MediaBrowserCompat.MediaItem>>
    ) {
        debugLog("onLoadChildren " + parentId)
        when (parentId) {
            "root_id" -> {
                if (!exoPlayer.isPlaying) {
                    // The result is detached and then answered at once, so the client has its
                    // reply before the restore work below runs.
                    result.detach()
                    result.sendResult(ArrayList())
                    if (!rootLoaded) {
                        if (providerMusicSource.mediaMetaSongs.isNotEmpty()) {
                            // The recent song from preferences picks the start item by media id.
                            // An id not found gives -1, getOrNull(-1) gives null, and
                            // updatePlaylist then starts at index 0.
                            val song = PlayerPreferences.instance.recentSong
                            val selectedIndex = when {
                                song?.getMediaId() != null -> providerMusicSource.mediaMetaSongs
                                    .indexOfFirst { item ->
                                        (item.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
                                            ?: "") == song.getMediaId()
                                    }
                                else -> 0
                            }
                            // playWhenReady is false, so the restored queue is loaded paused at
                            // the recent song.
                            updatePlaylist(
                                providerMusicSource.mediaMetaSongs,
                                providerMusicSource.mediaMetaSongs.getOrNull(selectedIndex),
                                false
                            )

                        }
                    }
                    rootLoaded = true
                } else
                    result.sendResult(ArrayList())

            }
            else -> result.sendResult(emptyList())
        }
    }

    /**
     * Registered on the player in the lazy builder and removed in onDestroy before the player is
     * released.
     */
    private inner class PlayerEventListener : Player.Listener {
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            // stopForeground(false) keeps the notification on screen while allowing the system to
            // stop the service during a pause.
            if (!playWhenReady) {
                stopForeground(false)
                isForeground = false
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                // The notification is shown while buffering or ready. In STATE_ENDED it is left as
                // is, and in the remaining state (idle) it is hidden.
                Player.STATE_BUFFERING, Player.STATE_READY -> {
                    val playerBeforeNotify = exoPlayer
                    musicNotificationManager.showNotificationForPlayer(playerBeforeNotify)
                }
                Player.STATE_ENDED -> {
                    // Auto-advance happens only when auto-play is on and repeat is off; with
                    // repeat on, the player handles the end itself.
                    if (PlayerPreferences.instance.isAutoPlay &&
                        PlayerPreferences.instance.repeatMode == PlayerPreferences.RepeatMode.REPEAT_NONE
                    )
                        // Posted off the main thread; onNextMedia subscribes with ThreadMode.MAIN,
                        // so it still runs on the main thread.
                        launchIO {
                            EventBus.getDefault().post(NextMediaEvent())
                        }
                }
                else -> musicNotificationManager.hideNotification()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            var message = R.string.fairy_generic_error
            // Three specific error codes switch the text to the media-not-found message; every
            // other code keeps the generic one.
            when (error.errorCode) {
                2001, 2003, 2004 -> {
                    message = R.string.fairy_error_media_not_found
                    exoPlayer.currentMediaItemIndex
                }
            }
            // An online song gets a fresh stream address and plays again; otherwise the message
            // is shown and the next song, if any, starts (playerErrorRecovery).
            val errorMessage = Ref.ObjectRef<String>()
            // The string is resolved before the IO launch so playerErrorRecovery receives finished
            // text.
            errorMessage.element = getString(message)
            launchIO {
                playerErrorRecovery(errorMessage)
            }
        }

        /**
         * Fires on track changes and seeks; records the new index and persists the song now
         * current together with the playback position.
         */
        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            debugLog("Test1 onPositionDiscontinuity " + exoPlayer.currentMediaItemIndex)
            currentWindowIndex = exoPlayer.currentMediaItemIndex
            // getOrNull covers an index that has drifted past ctPlaylist. Example: with 3 entries
            // and index 3 the item is null, and the else branch saves a null recent song with
            // position 0.
            val mediaItem = ctPlaylist.getOrNull(exoPlayer.currentMediaItemIndex)
            if (ctPlaylist.isNotEmpty() && mediaItem != null) {
                exoPlayer.currentMediaItemIndex
                mediaItem.toSong().toString()
                providerMusicSource.saveRecentSong(
                    mediaItem,
                    exoPlayer.currentPosition,
                )
                debugLog(
                    "EventSaveRecentSong " +
                            (mediaItem.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: "")
                )
                // EventSaveRecentSong is delivered to onSaveRecentSong on a background thread,
                // which writes it through RecentSongSaver.
                launchIO {
                    EventBus.getDefault().post(EventSaveRecentSong(mediaItem))
                }
            } else {
                providerMusicSource.saveRecentSong(null, 0L)
            }
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            PlayerPreferences.instance.isShuffleMode = shuffleModeEnabled
        }

    }

    /**
     * Launches the action on serviceScope, so it runs on the main dispatcher and is dropped once
     * the scope is cancelled.
     */
    fun runOnUI(action: () -> Unit) {
        serviceScope.launch(block = RunOnUiAction(action))
    }

    /**
     * Delegates to ReloadMetadataAction, handing it this service and the metadata.
     */
    fun preparePlayer(metadata: MediaMetadataCompat) {
        ReloadMetadataAction(this, metadata).invoke()
    }

    fun launchInScope(block: () -> Unit) {
        serviceScope.launch {
            block()
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    override fun onCreate() {
        super.onCreate()
        // The guard keeps EventBus from throwing on a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(
            this
        )
        providerMusicSource = ProviderMusicSource.instance
        // The session activity opens FairyNotificationAct with an extra that marks the launch as
        // coming from the music controller.
        val sessionIntent =
            Intent(this, FairyNotificationAct::class.java)
        sessionIntent.putExtra(
            "extra_status",
            "STATUS_NOTIFICATION_CONTROLLER_MUSIC"
        )
        val sessionActivityPendingIntent =
            PendingIntent.getActivity(this, 0, sessionIntent, StoragePaths.pendingIntentFlags)
        mediaSession = MediaSessionCompat(this, "Music service").apply {
            setSessionActivity(sessionActivityPendingIntent)
            isActive = true
        }
        // The token must be set during onCreate so that connecting browser clients can reach the
        // session.
        sessionToken = mediaSession.sessionToken
        // Duration is supplied through a lambda, so the player is read only when the notification
        // asks for it.
        musicNotificationManager = MusicNotificationManager(
            this,
            mediaSession.sessionToken,
            ForegroundServiceController(this),
            { exoPlayer.duration }
        )

        // Matches found by the preparer are loaded with updatePlaylist and true, so a prepare
        // request through this path starts playing regardless of the requested playWhenReady.
        val helper = MusicPlaybackPreparer(
            providerMusicSource,
            playerPrepared = { scion ->
                debugLog("mediaId " + scion)
                updatePlaylist(providerMusicSource.mediaMetaSongs, scion, true)
            })
        // The preparer and queue navigator are attached before setPlayer, which is the first
        // exoPlayer access in onCreate and therefore creates the player.
        mediaSessionConnector =
            MediaSessionConnector(mediaSession).apply {
                setPlaybackPreparer(helper)
                setQueueNavigator(QueueDescriptionAdapter())
                setPlayer(exoPlayer)
            }

        musicNotificationManager.showNotificationForPlayer(exoPlayer)

        actionReceiver = MediaActionReceiver()
        // Registered here and unregistered in onDestroy; the matching actions come from
        // MediaActionReceiver.actionFilter.
        registerReceiver(actionReceiver, MediaActionReceiver.actionFilter)

        debugLog("exoPlayer " + exoPlayer)
        // Published in the companion so other components can attach audio effects to the player's
        // session.
        audioSessionId = exoPlayer.audioSessionId
        exoPlayer.addAnalyticsListener(object : AnalyticsListener {})
    }

    /**
     * TimelineQueueNavigator builds the session queue by requesting a description for each window
     * index. Reading mediaMetaSongs, the same list updatePlaylist loads, keeps indexes aligned; an
     * index outside it yields a "Loading..." placeholder.
     */
    private inner class QueueDescriptionAdapter :
        TimelineQueueNavigator(mediaSession) {

        override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
            providerMusicSource.mediaMetadata.size
            val item = providerMusicSource.mediaMetaSongs.getOrNull(windowIndex)
            // A song counts as online if its URI starts with "http", which also covers https, or
            // if its stored online flag is 1.
            return item?.let { mediaMetadata ->
                val isOnline =
                    (mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI) ?: "").startsWith("http") ||
                            mediaMetadata.getLong(METADATA_KEY_IS_ONLINE) == 1L
                // The three values go both into extras as longs and into the description text.
                // Example: an online song with expiry 0 and now-playing id 42 is described as
                // "true,0,42".
                val meta = Bundle().apply {
                    putLong(METADATA_KEY_IS_ONLINE, if (isOnline) 1L else 0L)
                    putLong(
                        METADATA_KEY_EXPIRED_TIME,
                        mediaMetadata.getLong(METADATA_KEY_EXPIRED_TIME)
                    )
                    putLong(
                        METADATA_KEY_NOWPLAYING_ID,
                        mediaMetadata.getLong(METADATA_KEY_NOWPLAYING_ID)
                    )
                }
                // description: isOnline,expiredTime,nowPlayingId
                MediaDescriptionCompat.Builder()
                    .setMediaUri(
                        Uri.parse(
                            mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)
                        )
                    )
                    .setTitle(mediaMetadata.description.title)
                    .setSubtitle(mediaMetadata.description.subtitle)
                    .setMediaId(mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: "")
                    .setIconUri(mediaMetadata.description.iconUri)
                    .setDescription(
                        "$isOnline," +
                                "${mediaMetadata.getLong(METADATA_KEY_EXPIRED_TIME)}," +
                                "${mediaMetadata.getLong(METADATA_KEY_NOWPLAYING_ID)}"
                    )
                    .setExtras(meta)
                    .build()
            } ?: MediaDescriptionCompat.Builder()
                .setMediaUri(Uri.EMPTY)
                .setTitle("Loading...")
                .setSubtitle("loading...")
                .setMediaId("loading...")
                .build()
        }
    }

    /**
     * Receives prepare and play requests from the session through the connector and resolves them
     * to an item of mediaMetaSongs.
     */
    private inner class MusicPlaybackPreparer(
        val providerMusicSource: ProviderMusicSource,
        val playerPrepared: (MediaMetadataCompat?) -> Unit
    ) :
        MediaSessionConnector.PlaybackPreparer {
        override fun onPrepare(playWhenReady: Boolean) {
            // With no recent song the request is ignored; otherwise it is handled like a request
            // for that song's media id.
            val preparedMedia: Song = providerMusicSource.getRecentSong() ?: return
            onPrepareFromMediaId(preparedMedia.getMediaId(), playWhenReady, null)
        }

        override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
            debugLog("onPrepareFromMediaId " + mediaId)
            // A request matches either the decimal form of the now-playing id or the media id.
            // Example: "42" matches an item whose now-playing id is 42.
            fun findMatchedItem(mediaId: String): MediaMetadataCompat? {
                return providerMusicSource.mediaMetaSongs.firstOrNull { s ->
                    mediaId == s.getLong(METADATA_KEY_NOWPLAYING_ID)
                        .toString() || mediaId == s.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
                }
            }
            var result = findMatchedItem(mediaId)
            // One retry after refreshing the provider, covering songs added since the last
            // refresh; a miss after that ignores the request.
            if (result == null) {
                providerMusicSource.refreshMediaItems()
                result = findMatchedItem(mediaId)
            }
            if (result != null) {
                // The match is passed on on the main thread, where the player and session are
                // used.
                postOnMainThread { playerPrepared(result) }
            }
        }

        override fun onCommand(
            player: Player,
            command: String,
            extras: Bundle?,
            cb: ResultReceiver?
        ): Boolean {
            // Returning false tells the connector that no custom command was handled here.
            return false
        }

        override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) {
        }

        override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {}

        override fun getSupportedPrepareActions(): Long {
            // These flags are advertised to controllers; the media-id actions are routed by the
            // connector to onPrepareFromMediaId.
            return (PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID
                    or PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                    or PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH
                    or PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStopAnRelease(event: QueueChangedEvent) {
        // The cache is cleared on the IO launcher. The in-memory lists are cleared and the player
        // is stopped only afterwards, on the main thread.
        launchIO {
            AppProvider.getInstance().getDao().deleteAllNowPlaying()
            launchMain {
                // ctPlaylist is pointed at the now-empty mediaMetaSongs, so later discontinuities
                // save a null recent song.
                providerMusicSource.musicDatabase.mediaItems.clear()
                providerMusicSource.mediaMetaSongs.clear()
                ctPlaylist = providerMusicSource.mediaMetaSongs
                exoPlayer.stop()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateAndPlayFirst(event: UpdateAndPlayFirstEvent) {
        // The queue is rebuilt from the refreshed provider and starts playing its first item; an
        // empty list leaves the selection null, which means index 0.
        providerMusicSource.refreshMediaItems()
        ctPlaylist = providerMusicSource.mediaMetadata
        updatePlaylist(ctPlaylist, ctPlaylist.firstOrNull(), true)
    }

    /**
     * moveMediaItem reorders a single item without rebuilding the queue, so the current song keeps
     * playing. Example: moving 0 to 2 in [A, B, C] gives [B, C, A].
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwapSong(event: SongSwappedEvent) {
        providerMusicSource.refreshMediaItems()
        val indexFrom = event.first
        val indexTo = event.second
        ctPlaylist = providerMusicSource.mediaMetadata
        debugLog(
            "windownIndex providerMusicSource.mediaMetaSongs.size " +
                    ctPlaylist.size
        )
        exoPlayer.moveMediaItem(indexFrom, indexTo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlaySongToPlaylist(event: PlaySongToPlaylistEvent) {
        val smallSongDb = event.song
        providerMusicSource.refreshMediaItems()
        // The event's song is matched by now-playing id; with no match the selection is null and
        // the rebuilt queue starts at its first item.
        val shouldSelected =
            providerMusicSource.mediaMetadata
                .find { m1 ->
                    smallSongDb.getNowPlayingId() == m1.getLong(METADATA_KEY_NOWPLAYING_ID)
                }
        ctPlaylist = providerMusicSource.mediaMetadata
        updatePlaylist(ctPlaylist, shouldSelected, true)
    }

    /**
     * Each item is appended to the end of the player's queue, leaving the current item and
     * position untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAllPlaylistToQueue(event: AddAllPlaylistToQueueEvent) {
        providerMusicSource.refreshMediaItems()
        ctPlaylist = providerMusicSource.mediaMetadata
        debugLog("exoPlayer.mediaItemCount " + exoPlayer.mediaItemCount)
        event.items.forEach { item ->
            val mediaItem = item.toSong().toMediaMetadatCompat().toMediaItem()
            exoPlayer.addMediaItem(mediaItem)
        }
        debugLog("exoPlayer.mediaItemCount " + exoPlayer.mediaItemCount)
    }

    /**
     * The song is inserted just after currentWindowIndex. Example: current index 3 inserts at 4,
     * and with -1 it goes to the front. A song not found in mediaMetaSongs is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddSongToPlayNext(event: AddSongToPlayNextEvent) {
        val smallSong = event.song
        providerMusicSource.refreshMediaItems()
        val songNew =
            providerMusicSource.mediaMetaSongs.find { local ->
                local.getLong(METADATA_KEY_NOWPLAYING_ID) ==
                        smallSong.getNowPlayingId()
            }
        ctPlaylist = providerMusicSource.mediaMetadata
        exoPlayer.currentMediaItemIndex
        exoPlayer.mediaItemCount
        songNew?.let {
            exoPlayer.addMediaItem(currentWindowIndex + 1, songNew.toMediaItem())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveItemNowPlaying(event: SongRemovedEvent) {

        debugLog("exoPlayer.mediaItemCount " + exoPlayer.mediaItemCount)
        // A linear scan finds the first item whose MediaTag carries the event's now-playing id;
        // items without a MediaTag are passed over.
        val indexDeleted = 0 until exoPlayer.mediaItemCount
        for (index in indexDeleted) {
            val temp = exoPlayer.getMediaItemAt(index)
            val tag = temp.localConfiguration?.tag as? MediaTag
            if (tag != null && event.song.getNowPlayingId() == tag.nowPlayingId) {
                try {
                    temp.localConfiguration?.tag?.toString()
                    exoPlayer.removeMediaItem(index)
                    // Stopping after one removal matters: later items shift down one place, so
                    // going on over the range computed beforehand could skip entries or read past
                    // the new end.
                    break
                } catch (e: Exception) {
                    debugLog("ex " + e.message)
                }
            }
        }
        debugLog("exoPlayer.mediaItemCount " + exoPlayer.mediaItemCount)
        providerMusicSource.refreshMediaItems()
        ctPlaylist = providerMusicSource.mediaMetadata
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveItemsNowPlaying(event: SongsRemovedEvent) {
        debugLog("exoPlayer.mediaItemCount " + exoPlayer.mediaItemCount)

        // The scan restarts for each song with the range taken from the current count, so every
        // song in the event removes at most one item.
        event.songs.forEach { nowPLaying ->
            val indexDeleted = 0 until exoPlayer.mediaItemCount
            for (index in indexDeleted) {
                val temp = exoPlayer.getMediaItemAt(index)
                val tag = temp.localConfiguration?.tag as? MediaTag
                if (tag != null && nowPLaying.getNowPlayingId() == tag.nowPlayingId) {
                    try {
                        temp.localConfiguration?.tag?.toString()
                        exoPlayer.removeMediaItem(index)
                        break
                    } catch (e: Exception) {
                        debugLog("ex " + e.message)
                    }
                }
            }
        }

        debugLog("exoPlayer.mediaItemCount " + exoPlayer.mediaItemCount)
        providerMusicSource.refreshMediaItems()
        ctPlaylist = providerMusicSource.mediaMetadata
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddSongToQueue(event: AddSongToQueueEvent) {
        val smallSong = event.nowPlaying
        providerMusicSource.refreshMediaItems()
        // The song is matched on nowPlaying.id. Only when it is found is it appended to the end
        // and SongAddedToQueueEvent posted.
        val song =
            providerMusicSource.mediaMetadata.find { m1 ->
                m1.getLong(METADATA_KEY_NOWPLAYING_ID) == smallSong.id
            }
        ctPlaylist = providerMusicSource.mediaMetadata
        song?.let {
            exoPlayer.addMediaItem(it.toMediaItem())
            EventBus.getDefault().post(SongAddedToQueueEvent(event.nowPlaying))
        }
    }

    /**
     * Fallbacks are tried in order: the player's own next item, which takes repeat and shuffle
     * into account; then a shuffle jump from currentWindowIndex; then auto-play of a new song; and
     * last, a wrap to the first item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNextMedia(event: NextMediaEvent) {
        when {
            exoPlayer.hasNextMediaItem() -> {
                exoPlayer.seekToNextMediaItem()
            }

            exoPlayer.shuffleModeEnabled -> {
                val itemCount = exoPlayer.mediaItemCount
                if (itemCount > 0) {
                    val next = nextValidIndex(itemCount, this.currentWindowIndex)
                    exoPlayer.seekTo(
                        next,
                        0L
                    )
                }
            }

            // Reached only when the player has no next item and shuffle is off.
            PlayerPreferences.instance.isAutoPlay &&
                    PlayerPreferences.instance.repeatMode == PlayerPreferences.RepeatMode.REPEAT_NONE -> {
                launchIO {
                    val songNew = providerMusicSource.getRecentSong()
                    // The online recommendation path runs only when the recent song is online and
                    // the network is available. Otherwise a local song is picked.
                    if (songNew != null && songNew.isOnline && this@FairyMusicService.isNetworkAvailable()) {
                        val recenId = songNew.getMediaId()
                        val appProvider = AppProvider.getInstance()
                        // A cached recommendation list is used before fetching related items over
                        // the network.
                        val songAutoPlay =
                            appProvider.getCacheRecommend(recenId)
                                ?: songQueue.fetchRelatedVideos(recenId)
                        val allSongs = AllMusicProvider.instance.mediaItems
                        // first recommendation that is not already in the library
                        val recommended = songAutoPlay.firstOrNull { dl ->
                            allSongs.firstOrNull { it.getMediaId() == dl.id } == null
                        } ?: return@launchIO
                        val nowPlaying = recommended.toSong().toNowPlaying()
                        // The row is written and the now-playing list refreshed before the events
                        // are posted, so that onPlaySongToPlaylist, on the main thread, can find
                        // the song by now-playing id when it refreshes.
                        appProvider.insertToQueueNowPlaying(nowPlaying, true)
                        AllMusicProvider.instance.refreshNowPlaying()
                        EventBus.getDefault().post(PlaySongToPlaylistEvent(nowPlaying.toSong()))
                        EventBus.getDefault().post(AutoPlaySongEvent(nowPlaying.toSong()))
                    } else {
                        val appProvider = AppProvider.getInstance()
                        // The local fallback searches device songs through the content resolver
                        // for the first one missing from the library.
                        val localSongs = MusicUtils.getAllSongInDevice(contentResolver, appProvider)
                        val allSongs = AllMusicProvider.instance.mediaItems
                        // first local song that is not already in the library
                        val localSong = localSongs.firstOrNull { song ->
                            allSongs.firstOrNull { it.getMediaId() == song.getMediaId() } == null
                        } ?: return@launchIO
                        val nowPlaying = localSong.toNowPlaying()
                        appProvider.insertToQueueNowPlaying(nowPlaying, true)
                        AllMusicProvider.instance.refreshNowPlaying()
                        EventBus.getDefault().post(PlaySongToPlaylistEvent(nowPlaying.toSong()))
                        EventBus.getDefault().post(AutoPlaySongEvent(nowPlaying.toSong()))
                    }
                }
            }

            else -> {
                // Wraps around to the start of the queue.
                exoPlayer.seekTo(
                    0,
                    0L
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onSaveRecentSong(event: EventSaveRecentSong) {
        launchIO {
            RecentSongSaver(event.metadata).save()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPauseMusicByAlarm(event: StopEvent) {
        // Pauses only while something is playing, so a StopEvent while paused or idle has no
        // effect.
        if (exoPlayer.isPlaying) {
            exoPlayer.pause()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPreviousMedia(event: PreviousMediaEvent) {
        // Mirrors onNextMedia, except the shuffle fallback also calls nextValidIndex, and no
        // auto-play step exists.
        when {
            exoPlayer.hasPreviousMediaItem() -> {
                exoPlayer.seekToPreviousMediaItem()
            }

            exoPlayer.shuffleModeEnabled -> {
                val itemCount = exoPlayer.mediaItemCount
                if (itemCount > 0) {
                    val next = nextValidIndex(itemCount, this.currentWindowIndex)
                    exoPlayer.seekTo(
                        next,
                        0L
                    )
                }
            }

            else -> {
                exoPlayer.seekTo(0, 0L)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setAudioAttributes(
        event:
        BooleanEvent
    ) {
        // event.enabled decides whether ExoPlayer keeps handling audio focus, using the same
        // attributes as at build time.
        exoPlayer.setAudioAttributes(audioAttributes, event.enabled)
    }

    /**
     * The session is deactivated first, then events and broadcasts are cut off and the scope is
     * cancelled, so nothing can reach the player once it is released at the end.
     */
    override fun onDestroy() {
        mediaSession.run {
            isActive = false
            release()
        }
        EventBus.getDefault().unregister(this)
        unregisterReceiver(actionReceiver)
        serviceJob.cancel()
        exoPlayer.removeListener(playerListener)
        exoPlayer.release()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        /**
         * Null until a service instance runs onCreate; shared by all instances and not reset in
         * onDestroy.
         */
        var audioSessionId: Int? = null
    }

}
