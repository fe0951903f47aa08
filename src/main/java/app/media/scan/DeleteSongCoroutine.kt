/*
 * Starts the deletion and returns at once. The scope is unused, and the actual removal happens
 * later in the scanner's callback.
 */
package app.media.scan

import android.media.MediaScannerConnection
import app.media2.Song
import com.veldetro.eto.mixidownloader.fairybase.FairyApplication
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes a song's file: the media scanner first looks the file up, then
 * MediaScanCompletionListener removes its media entry and the file and reports the result
 * through the view model's songResult.
 */
class DeleteSongCoroutine(private val viewModel: PlayerViewModel, private val song: Song) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null mime type lets the scanner infer the type from the file extension; the listener
        // hears back for the single path given.
        MediaScannerConnection.scanFile(
            FairyApplication.appContext, arrayOf(song.source), null,
            MediaScanCompletionListener(viewModel, song)
        )
    }
}
