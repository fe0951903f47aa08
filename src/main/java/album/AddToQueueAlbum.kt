/*
 * Appends an album's songs to the queue as now-playing rows, refreshes now-playing data, publishes
 * the added count through trackCount and broadcasts the new rows over EventBus.
 */
package album

import mapper.toNowPlaying
import playerevents.AddAllPlaylistToQueueEvent
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.album.AlbumViewModel
import org.greenrobot.eventbus.EventBus

suspend fun AlbumViewModel.addToQueueAlbum(albumUI: Album) {
    // The album's songs as new queue rows, in album order.
    val songs = albumUI.songs.map { it.toNowPlaying() }.toMutableList()
    this.repository8.addSongsToQueue(songs)
    this.repository.refreshNowPlaying()
    this.trackCount.postValue(
        songs.size
    )
    EventBus.getDefault().post(AddAllPlaylistToQueueEvent(songs))
}
