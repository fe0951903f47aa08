package app.media2

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider

class AllMusicProvider(val mProvider: AppProvider) {
    var mediaItems = ArrayList<Song>()

    companion object {
        var instance = AllMusicProvider(AppProvider.instance)
            private set
    }

    /* LƯU TOÀN BỘ BÀI HÁT VÀO HÀNG ĐỢI NOW PLAYING */
    suspend fun insertAndRefreshAll(items: ArrayList<Song>) {
        // The list index becomes the queue position, so song 0 sorts first.
        items.forEachIndexed { index, song ->
            val updated = mProvider.dao.updateNowPlaying(song.nowPlayingId, index)
            // A zero row count means the song is not yet queued, so it is inserted with the same
            // index as its timestamp.
            if (updated <= 0) {
                val nowPlaying = song.toNowPlaying(true).apply {
                    timestamp = index.toLong()
                }
                mProvider.dao.insert(nowPlaying)
            }
        }

        refreshNowPlaying()
    }

    suspend fun refreshNowPlaying() {
        mediaItems.clear()
        mediaItems.addAll(mProvider.dao.getAllNowPlaying().map {
            it.toSong()
        })
    }
}
