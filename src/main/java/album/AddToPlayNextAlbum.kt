/*
 * Inserts an album's songs into the now-playing queue right after the recently played song. If
 * there is no recent song, it plays the whole album instead. If the recent song is not in the
 * queue, it appends the album to the queue instead. Progress goes out through currentSong2 as one
 * loading state and then one success state per inserted song.
 */
package album

import app.common.launchIO
import app.model.Resource
import playerevents.AddSongToPlayNextEvent
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.album.AlbumViewModel
import org.greenrobot.eventbus.EventBus

//add to play next
suspend fun AlbumViewModel.addToPlayNextAlbum(album: Album) {
    val currentSong = kotlin.run {
        PlayerPreferences.instance.recentSong
    }
    if (currentSong == null)
        this.playAllSong(album.songs)
    else {
        this.currentSong2.postValue(
            Resource.loading()
        )
        val originalList = ArrayList(this.repository.mediaItems)
        var pos = originalList.indexOfFirst {
            it.nowPlayingId == currentSong.nowPlayingId
        }
        // A negative pos means no queue row carries the recent song's nowPlayingId.
        if (pos < 0) {
            launchIO {
                this@addToPlayNextAlbum.addToQueueAlbum(album)
            }
            return
        }
        album.songs.forEachIndexed { index, s ->
            s.nowPlayingId = System.currentTimeMillis() + index
            // The pre-increment keeps album order: with the current song at index 3, the songs
            // land at 4, 5 and 6.
            originalList.add(++pos, s)
            this.repository.insertAndRefreshAll(originalList)
            EventBus.getDefault().post(AddSongToPlayNextEvent(s))
            this.currentSong2.postValue(
                Resource.success(
                    s
                )
            )
        }
    }

}
