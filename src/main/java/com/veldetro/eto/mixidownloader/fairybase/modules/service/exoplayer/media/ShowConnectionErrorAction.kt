/*
 * Shows a long error toast, then moves the player on. The toast uses the supplied message when the
 * network is available and the fixed internet-disconnect string when it is not.
 */
package com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media

import android.widget.Toast
import com.veldetro.eto.mixidownloader.R
import app.common.isNetworkAvailable
import kotlin.jvm.internal.Ref

class ShowConnectionErrorAction(
    private val service: FairyMusicService,
    private val message: Ref.ObjectRef<String>
) : () -> Unit {

    override fun invoke() {
        if (service.isNetworkAvailable()) {
            Toast.makeText(
                service
                    .applicationContext,
                message.element,
                Toast.LENGTH_LONG
            ).show()
        } else {
            Toast.makeText(
                service
                    .applicationContext,
                R.string.fairy_internet_disconnect,
                Toast.LENGTH_LONG
            ).show()
        }

        // Runs after either toast, whatever the network state, but only when hasNextMediaItem() is true.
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
