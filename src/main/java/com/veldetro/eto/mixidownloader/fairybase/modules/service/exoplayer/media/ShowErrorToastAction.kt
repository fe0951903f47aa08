/*
 * Shows the supplied message as a long toast, then skips the player to the next media item and
 * resumes it.
 */
package com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media

import android.widget.Toast
import kotlin.jvm.internal.Ref

class ShowErrorToastAction(
    private val service: FairyMusicService,
    private val message: Ref.ObjectRef<String>
) : () -> Unit {

    override fun invoke() {
        Toast.makeText(
            service
                .applicationContext,
            message.element,
            Toast.LENGTH_LONG
        ).show()
        // The player calls run only when hasNextMediaItem() is true.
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
