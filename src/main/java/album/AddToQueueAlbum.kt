package album

import event.SongsAddedEvent
import com.bumptech.glide.e
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.album.AlbumViewModel
import org.greenrobot.eventbus.EventBus

suspend fun AlbumViewModel.addToQueueAlbum(albumUI: Album) {
    // Copies the songs after applying e() so the queue gets its own mutable list.
    val songs = albumUI.songs.e().toMutableList()
    this.albumRepository.addSongsToQueue(songs)
    this.repository.refreshNowPlaying()
    // Reports how many songs were added to the queue.
    this.trackCount.postValue(
        songs.size
    )
    EventBus.getDefault().post(SongsAddedEvent(songs))
}
