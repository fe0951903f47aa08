/*
 * Defers a playlist update as a no-argument function that passes the provider's metadata, the
 * given metadata and true to updatePlaylist.
 */
package com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media

import android.support.v4.media.MediaMetadataCompat

class RestoreMetadataAction(
    private val service: FairyMusicService,
    private val metadataCompat: MediaMetadataCompat
) : () -> Unit {

    override fun invoke() {
        // The provider's metadata is read when invoked, not when the action is built.
        service
            .updatePlaylist(
                service
                    .providerMusicSource
                    .mediaMetadata,
                metadataCompat,
                true
            )
    }
}
