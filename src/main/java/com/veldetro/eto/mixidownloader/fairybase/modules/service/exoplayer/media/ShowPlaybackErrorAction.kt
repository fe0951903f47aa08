package com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media

import android.widget.Toast
import kotlin.jvm.internal.Ref

class ShowPlaybackErrorAction(
    private val service: FairyMusicService,
    private val message: Ref.ObjectRef<String>
) : () -> Unit {
    /**
     * Shows the message read at invoke time, then runs the player calls only when hasNextMediaItem() holds.
     */
    override fun invoke() {
        Toast.makeText(
            service
                .applicationContext,
            message.element,
            Toast.LENGTH_LONG
        ).show()
        service
            .exoPlayer
            .takeIf { it.hasNextMediaItem() }
            ?.apply {
                seekToNextMediaItem()
                play()
                prepare()
            }
    }
}
