/*
 * Recovers from a playback error on the current track, posting a loading event first and showing a
 * toast instead when the track is not online, has no stored file and no network, or yields no
 * stream link. A stored local file wins over any network link. Otherwise a cached link is reused
 * or a new one extracted, and it is written to the stream cache and the song table. The playlist
 * entry is swapped through replaceSource and preparePlayer runs on the UI thread.
 */
package com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media

import android.support.v4.media.MediaMetadataCompat
import android.net.Uri
import com.veldetro.eto.mixidownloader.fairybase.FairyApplication
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import app.media2.ProviderMusicSource
import data.room.CachedSong
import events.LoadingLinkEvent
import extractor.StreamExtractor
import java.io.File
import kotlin.jvm.internal.Ref
import app.common.isNetworkAvailable
import mapper.toSong
import org.greenrobot.eventbus.EventBus
import app.util2.FormatUtils

/**
 * Runs after a playback error; every exit path posts LoadingLinkEvent(false), and errorMessage is read
 * only when the toast is shown.
 */
internal suspend fun FairyMusicService.playerErrorRecovery(errorMessage: Ref.ObjectRef<String>) {
    EventBus.getDefault().post(LoadingLinkEvent(true))
    val nowPlaying = providerMusicSource.nowPlaying
    val indexList = providerMusicSource.mediaMetadata.indexOf(nowPlaying)
    val isOnline = indexList >= 0 && nowPlaying != null &&
        ((nowPlaying.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI) ?: "").startsWith("http") ||
            nowPlaying.bundle.getLong("android.media.metadata.METADATA_KEY_IS_ONLINE", 0L) == 1L)
    if (!isOnline || nowPlaying == null) {
        EventBus.getDefault().post(LoadingLinkEvent(false))
        runOnUI(ShowToastAndStop(this, errorMessage))
        return
    }
    val mediaId = nowPlaying.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: ""
    val track = providerMusicSource.musicDatabase.mProvider.getDao().findCacheInfo(mediaId)
    // A missing path becomes File(""), which does not exist, so the !! is reached only when track
    // is non-null.
    val localThumbnail = if (File(track?.thumbnail ?: "").exists()) track!!.thumbnail else null
    val localSource = if (File(track?.mediaPath ?: "").exists()) track!!.mediaPath else null

    // A stored copy of the track exists: switch playback to the local file
    if (localSource != null) {
        EventBus.getDefault().post(LoadingLinkEvent(false))
        // For the local copy the song row gets -1L as expiry and false as online, and it keeps the
        // current icon URI when no local thumbnail exists.
        AppProvider.getInstance().getDao().updateSongSource(
            localSource,
            -1L,
            mediaId,
            false,
            localThumbnail ?: nowPlaying.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI) ?: ""
        )
        val audioFile = providerMusicSource.replaceSource(nowPlaying, localSource, localThumbnail)
        // Writes back at indexList, the position found before the database lookups.
        providerMusicSource.mediaMetadata[indexList] = audioFile
        runOnUI { preparePlayer(audioFile) }
        return
    }

    if (!FairyApplication.appContext.isNetworkAvailable()) {
        EventBus.getDefault().post(LoadingLinkEvent(false))
        runOnUI(ShowToastAndStop(this, errorMessage))
        return
    }

    // Reuse a cached stream link unless it is the failing one or has expired
    val mediaUri = nowPlaying.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI) ?: ""
    var cache = providerMusicSource.musicDatabase.mProvider.getDao().findCachedSong(mediaId)
    // A cached link equal to the URI that just failed is dropped, so the extractor is asked for a
    // fresh one.
    if (mediaUri == cache?.source) {
        cache = null
    }
    val streamUrl = if (cache != null && !cache.isExpired()) {
        cache.source
    } else {
        StreamExtractor().extractStreamUrl(mediaId)
    }

    nowPlaying.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)
    Uri.parse(nowPlaying.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)).toString()
    Throwable().stackTrace[1]
    EventBus.getDefault().post(LoadingLinkEvent(false))
    if (streamUrl == null) {
        EventBus.getDefault().post(LoadingLinkEvent(false))
        runOnUI(ShowToastAndStop(this, errorMessage))
        return
    }
    // A reused link keeps its own expiry, so reusing it never extends its lifetime; only a new
    // link gets now plus 180 minutes.
    val expireTime = if (cache != null && !cache.isExpired()) {
        cache.expiredTime
    } else {
        System.currentTimeMillis() + FormatUtils.minutesToMillis(180L)
    }
    // Stored under mediaId so that findCachedSong can offer it after a later error.
    providerMusicSource.musicDatabase.mProvider.getDao().insertStreamCache(CachedSong(mediaId, streamUrl, expireTime))

    Throwable().stackTrace[1]
    AppProvider.getInstance().getDao().updateSongSource(
        streamUrl,
        expireTime,
        mediaId,
        isOnline,
        nowPlaying.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI) ?: ""
    )

    // Only replace the entry if the playlist still holds it at the same position
    val newIndex = providerMusicSource.mediaMetadata.indexOf(nowPlaying)
    nowPlaying.toSong().toString()
    Throwable().stackTrace[1]
    // The list may have changed during the suspending work; if the track moved or was removed,
    // nothing is replaced and the player is not prepared again.
    if (newIndex >= 0 && newIndex == indexList) {
        val updated = providerMusicSource.replaceSource(nowPlaying, streamUrl)
        providerMusicSource.mediaMetadata[newIndex] = updated
        runOnUI { preparePlayer(updated) }
    }
}

/** The same song with another media address (and, when given, another picture). */
private fun ProviderMusicSource.replaceSource(
    metadata: MediaMetadataCompat,
    source: String,
    thumbnail: String? = null
): MediaMetadataCompat {
    // The builder copies every key from the old metadata, so only the URI, and the icon when a
    // thumbnail is given, differ.
    val builder = MediaMetadataCompat.Builder(metadata)
        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, source)
    if (thumbnail != null) {
        builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, thumbnail)
    }
    return builder.build()
}
