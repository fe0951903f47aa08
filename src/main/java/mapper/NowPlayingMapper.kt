/*
 * Converts Song to and from queue, playlist and history rows, media session metadata and download
 * tasks. Queue ids come from one counter shared by the whole process, so within a run they are
 * unique and always increase. On the way out, a null subtitle or artist becomes an empty string.
 * Song fields that a row does not store get fixed defaults such as -1 or 0. Round trips depend on
 * which slot carries the queue id: only rows and metadata that kept it let toNowPlaying(keepId =
 * true) reuse it.
 */
@file:JvmName("NowPlayingMapper")

package mapper

import android.support.v4.media.MediaMetadataCompat
import app.download.DownloadTask
import app.media2.Song
import data.room.HistorySong
import data.room.NowPlaying
import data.room.SongPlaylist

/*
 * Conversions between Song and the stored rows (queue, playlist, history) and the media session
 * metadata. Kotlin calls them as extensions (song.toNowPlaying()), Java as
 * NowPlayingMapper.toSong(row).
 */

private const val METADATA_KEY_NOWPLAYING_ID = "android.media.metadata.METADATA_KEY_NOWPLAYING_ID"
/**
 * Extra metadata keys next to the platform's METADATA_KEY_* names; the writer and the reader below
 * must use the same strings.
 */
private const val METADATA_KEY_IS_ONLINE = "android.media.metadata.METADATA_KEY_IS_ONLINE"
private const val METADATA_KEY_EXPIRED_TIME = "android.media.metadata.METADATA_KEY_EXPIRED_TIME"

/**
 * The last queue id handed out, shared by all callers and changed only under nextQueueId's lock.
 */
private var lastQueueId = 0L

/** A queue id never handed out before: the current time, or one more than the last id. */
@Synchronized
private fun nextQueueId(): Long {
    // Example: two calls in the same millisecond 1000 give 1000 and then 1001, and a call at 1001
    // gives 1002; ids never repeat or go back within a run, even if the clock goes backwards.
    lastQueueId = maxOf(System.currentTimeMillis(), lastQueueId + 1)
    return lastQueueId
}

/**
 * Queue row for the song. keepId keeps the song's nowPlayingId as the row id (a song already
 * placed in the queue list); otherwise the row gets a new id, which is also its position, so rows
 * made one after another (a list mapped in order) keep that order in the queue.
 */
fun Song.toNowPlaying(keepId: Boolean = false): NowPlaying {
    val now = System.currentTimeMillis()
    // The id is kept only when it is positive; a nowPlayingId of 0 or less gets a fresh id even
    // when keepId is set.
    val id = if (keepId && nowPlayingId > 0) nowPlayingId else nextQueueId()
    // With keepId the position argument is the current time; otherwise it is the new id, so fresh
    // rows made in a row with ids 1000 and 1001 also sit at 1000 and 1001.
    return NowPlaying(id, mediaId, title, subtitle ?: "", artist ?: "", source, thumbnail, isOnline, expired, if (keepId) now else id, duration, now)
}

fun NowPlaying.toSong(): Song =
    Song(mediaId, title, owner, artist, source, thumbnail, isOnline, expiredTime, duration, -1, 0, id, timestamp, false, -1, "", -1)

fun Song.toSongPlaylist(rowId: Int, playlistId: Int, added: Long): SongPlaylist =
    SongPlaylist(rowId, mediaId, playlistId, title, subtitle ?: "", artist ?: "", source, thumbnail, isOnline, duration, expired, added)

fun SongPlaylist.toSong(): Song =
    Song(mediaId, title, owner, artist, source, thumbnail, isOnline, expiredTime, duration, playlistId, 0, 0, position, false, -1, "", -1)

fun HistorySong.toSong(): Song =
    Song(mediaId, title, subtitle, artist, source, thumbnail, isOnline, expiredTime, duration, playlistId, 0, 0, timestamp, false, -1, "", -1)

/** Session metadata of the song, with the keys the music service and RecentSongSaver read. */
fun Song.toMediaMetadatCompat(): MediaMetadataCompat =
    MediaMetadataCompat.Builder()
        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, subtitle ?: "")
        .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist ?: "")
        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, source)
        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, thumbnail)
        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
        .putLong(METADATA_KEY_NOWPLAYING_ID, nowPlayingId)
        .putLong(METADATA_KEY_IS_ONLINE, if (isOnline) 1L else 0L)
        .putLong(METADATA_KEY_EXPIRED_TIME, expired)
        .build()

/**
 * Missing strings turn into empty strings, but subtitle and artist stay nullable and pass null
 * through.
 */
fun MediaMetadataCompat.toSong(): Song {
    // The uri is read once because it serves both as the source and for the online test: a song
    // written with isOnline false but an http source still reads back as online.
    val uri = getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI) ?: ""
    // getLong gives 0 for a missing key, so metadata without the extra keys yields expired 0 and
    // nowPlaying id 0, and the song counts as offline unless its uri starts with http.
    return Song(
        getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: "",
        getString(MediaMetadataCompat.METADATA_KEY_TITLE) ?: "",
        getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE),
        getString(MediaMetadataCompat.METADATA_KEY_ARTIST),
        uri,
        getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI) ?: "",
        uri.startsWith("http") || getLong(METADATA_KEY_IS_ONLINE) == 1L,
        getLong(METADATA_KEY_EXPIRED_TIME),
        getLong(MediaMetadataCompat.METADATA_KEY_DURATION),
        -1, 0,
        getLong(METADATA_KEY_NOWPLAYING_ID),
        0, false, -1, "", -1
    )
}

/** The download service's request for a song: its source is the address (or the media id's cached one). */
fun Song.toDownloadTask(): DownloadTask =
    DownloadTask(getMediaId(), getSource(), getArtist(), getTitle(), getThumbnail())
