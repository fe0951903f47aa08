package history

import app.media2.Song
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyhistory.HistoryViewModel
import data.room.HistorySong

/**
 * Drops the song from the in-memory list, then writes a history row for it.
 */
suspend fun HistoryViewModel.removeSongFromHistory(song: Song) {
    this.songs.remove(song)
    // The written row carries -1 in its second field and the current time as its last field.
    this.historyRepository.mAppProvider.getDao().insertHistory(
        song.run {
            HistorySong(
                mediaId,
                -1,
                title,
                subtitle ?: "",
                artist ?: "",
                source,
                thumbnail,
                isOnline,
                duration,
                expired,
                System.currentTimeMillis()
            )
        }
    )
}
