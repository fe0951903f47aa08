package app.images

import android.support.v4.media.MediaMetadataCompat
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import data.room.HistorySong

/**
 * Builds a history row from the current session metadata; a missing string key is stored as "" and
 * a missing long key as 0, so the row is complete even for sparse metadata.
 */
class RecentSongSaver(
    private val metadata: MediaMetadataCompat
) {
    /**
     * pos is always -1 here. An item counts as online if its media URI starts with "http" or the
     * bundle flag equals exactly 1; any other flag value counts as offline.
     */
    suspend fun save() {
        AppProvider.getInstance().dao.insertHistorySong(
            HistorySong(
                mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: "",
                pos = -1,
                title = metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE) ?: "",
                subtitle = metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE)
                    ?: "",
                artist = metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST) ?: "",
                mediaUrl = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI) ?: "",
                thumbUri = metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI)
                    ?: "",
                isOnline = (metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)
                    ?: "").startsWith("http") || metadata.bundle.getLong(
                    "android.media.metadata.METADATA_KEY_IS_ONLINE",
                    0
                ) == 1L,
                duration = metadata.bundle.getLong(
                    MediaMetadataCompat.METADATA_KEY_DURATION,
                    0
                ),
                expiredTime = metadata.bundle.getLong(
                    "android.media.metadata.METADATA_KEY_EXPIRED_TIME",
                    0
                ),
                saveTime = System.currentTimeMillis()
            )
        )
    }
}
