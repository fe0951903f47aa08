/*
 * Stops the player, clears its queue, then records no recent song at position 0, in that order;
 * the scope is unused.
 */
package com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media

import kotlinx.coroutines.CoroutineScope

internal class StopPlaybackAction(private val service: FairyMusicService) : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) {
        service.exoPlayer.stop()
        service.exoPlayer.clearMediaItems()
        service.providerMusicSource.saveRecentSong(null, 0)
    }

}
