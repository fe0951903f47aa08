package com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media

import android.widget.Toast
import kotlin.jvm.internal.Ref

/**
 * Shows errorMessage.element as a long toast, then runs the player calls below only when
 * exoPlayer.hasNextMediaItem() returns true.
 */
internal class ShowToastAndStop(private val service: FairyMusicService, private val errorMessage: Ref.ObjectRef<String>) :
    () -> Unit {
    override fun invoke() {
        Toast.makeText(service.applicationContext, errorMessage.element, Toast.LENGTH_LONG).show()
        if (service.exoPlayer.hasNextMediaItem()){
            service.exoPlayer.seekToNextMediaItem()
            service.exoPlayer.play()
            service.exoPlayer.prepare()
        }
    }

}
