package app.media2

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import mapper.toNowPlaying
import mapper.toSong

class AllMusicProvider(val mProvider: AppProvider) {
    var mediaItems = ArrayList<Song>()

    companion object {
        var instance = AllMusicProvider(AppProvider.getInstance())
            private set
    }

    /* LƯU TOÀN BỘ BÀI HÁT VÀO HÀNG ĐỢI NOW PLAYING */
    suspend fun insertAndRefreshAll(items: ArrayList<Song>) {
        // The list index becomes the queue position, so song 0 sorts first.
        items.forEachIndexed { index, song ->
            val updated = mProvider.getDao().updateNowPlaying(song.nowPlayingId, index)
            // A zero row count means the song is not yet queued, so it is inserted with the index as
            // its position (the queue order) and its timestamp.
            if (updated <= 0) {
                val nowPlaying = song.toNowPlaying(true).apply {
                    position = index.toLong()
                    timestamp = index.toLong()
                }
                mProvider.getDao().insertNowPlaying(nowPlaying)
            }
        }

        refreshNowPlaying()
    }

    suspend fun refreshNowPlaying() {
        mediaItems.clear()
        mediaItems.addAll(mProvider.getDao().getAllNowPlaying().map {
            it.toSong()
        })
    }
}
