package com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media

import android.support.v4.media.MediaMetadataCompat
import com.google.android.exoplayer2.MediaItem
import app.media.MediaTag

/**
 * Player item of a queue song: its media URI, its media id, and a MediaTag with its queue row id as the tag (the
 * service finds an item to remove by that tag).
 */
fun MediaMetadataCompat.toMediaItem(): MediaItem =
    MediaItem.Builder()
        .setUri(getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI) ?: "")
        .setMediaId(getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: "")
        .setTag(
            MediaTag(
                getLong("android.media.metadata.METADATA_KEY_NOWPLAYING_ID"),
                getString(MediaMetadataCompat.METADATA_KEY_TITLE) ?: "",
                getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE) ?: "",
                getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI) ?: ""
            )
        )
        .build()
