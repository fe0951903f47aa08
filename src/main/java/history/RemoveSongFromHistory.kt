package history

import app.media2.Song
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyhistory.HistoryViewModel

/**
 * Drops the song from the in-memory list, then deletes its history row.
 */
suspend fun HistoryViewModel.removeSongFromHistory(song: Song) {
    this.songs.remove(song)
    this.historyRepository.mAppProvider.openHelper.writableDatabase
        .execSQL("DELETE FROM history_song WHERE media_id = ?", arrayOf<Any>(song.mediaId))
}
