/*
 * Turns one track's media session metadata into a HistorySong row and inserts it through the app
 * database DAO. Missing strings are stored as "" and missing longs as 0. The row's online flag
 * uses the same test as the notification's local check, inverted.
 */
package app.images

import android.support.v4.media.MediaMetadataCompat
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import data.room.HistorySong

class RecentSongSaver(
    private val metadata: MediaMetadataCompat
) {
    /**
     * Suspends on the DAO insert, so it must be called from a coroutine. The online flag is true
     * when the media URI starts with "http" or the online extra equals 1, and the last field
     * stamps the current wall-clock time in milliseconds.
     */
    suspend fun save() {
        AppProvider.getInstance().getDao().insertHistorySong(
            HistorySong(
                metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: "",
                -1,
                metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE) ?: "",
                metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE)
                    ?: "",
                metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST) ?: "",
                metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI) ?: "",
                metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI)
                    ?: "",
                (metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)
                    ?: "").startsWith("http") || metadata.bundle.getLong(
                    "android.media.metadata.METADATA_KEY_IS_ONLINE",
                    0
                ) == 1L,
                metadata.bundle.getLong(
                    MediaMetadataCompat.METADATA_KEY_DURATION,
                    0
                ),
                metadata.bundle.getLong(
                    "android.media.metadata.METADATA_KEY_EXPIRED_TIME",
                    0
                ),
                System.currentTimeMillis()
            )
        )
    }
}
