/*
 * Runs the player screens' queue and playlist actions, each on a background coroutine started with
 * launchIO. Every action writes through the repositories and then reports in two ways: Resource
 * statuses posted to the LiveData fields for the UI, and EventBus events for other listeners.
 * addSongToPlayNext places the song after the recent song stored in PlayerPreferences. It falls
 * back to playNewMedia when no recent song is stored, and to addSongToQueue when that song isn't
 * in the queue.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface

import app.common.launchIO
import playerevents.AddSongToQueueEvent
import playerevents.UpdateAndPlayFirstEvent
import app.event.PlaylistCreatedEvent
import playerevents.AddSongToPlayNextEvent
import mapper.toNowPlaying
import mapper.toSongPlaylist
import app.media2.Song
import app.playback.MusicServiceConnection
import app.repository.BaseRepository
import app.repository.SingleEventLiveData
import app.repository.SingleLiveEvent
import app.model.Resource
import app.model.ResourceStatus
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaybase.BaseViewModel
import data.room.Playlist
import org.greenrobot.eventbus.EventBus

abstract class PlayerViewModel(
    val mBaseRepository: BaseRepository,
    mMusicServiceConnection: MusicServiceConnection,
) : BaseViewModel(mMusicServiceConnection) {

    /**
     * Both add methods post LOADING and then SUCCESS with the added song, so observers see one
     * pair per insertion.
     */
    val currentSong2 = SingleLiveEvent<Resource<Song?>>()
    val playlistCreated = SingleLiveEvent<Resource<Boolean>>()
    val songResult = SingleEventLiveData<Resource<Song?>>()
    val loading = SingleEventLiveData<Boolean>()

    fun addSongToPlayNext(song: Song) {
        launchIO {
            val selectedSong = PlayerPreferences.INSTANCE.getRecentSong()
            // With no recent song there is no position to insert after, so the song is played
            // directly instead.
            if (selectedSong == null) {
                playNewMedia(song)
                return@launchIO
            }
            currentSong2.postValue(Resource(ResourceStatus.LOADING, null, null))
            // Works on a new list so the insert doesn't change repository.mediaItems before
            // insertAndRefreshAll saves the full list.
            val currentList = ArrayList(repository.mediaItems)
            val index =
                currentList.indexOfFirst { it.nowPlayingId == (selectedSong.nowPlayingId) }
            // If the recent song is at index 2, the new song goes to index 3. A result of -1 means
            // it isn't queued, so the song is appended instead.
            if (index >= 0) {
                // Entries are matched by nowPlayingId, so the inserted copy gets its own timestamp
                // id.
                song.nowPlayingId = System.currentTimeMillis()
                currentList.add(index + 1, song)
                repository.insertAndRefreshAll(currentList)
                EventBus.getDefault().post(AddSongToPlayNextEvent(song))
                currentSong2.postValue(Resource(ResourceStatus.SUCCESS, song, null))
            } else {
                addSongToQueue(song)
            }
        }
    }

    fun addSongToQueue(song: Song) {
        launchIO {
            currentSong2.postValue(Resource(ResourceStatus.LOADING, null, null))
            val nowPlaying = song.toNowPlaying()
            mBaseRepository.mAppProvider.insertToQueueNowPlaying(nowPlaying, false)
            repository.refreshNowPlaying()
            EventBus.getDefault().post(AddSongToQueueEvent(nowPlaying))
            currentSong2.postValue(Resource(ResourceStatus.SUCCESS, song, null))
        }
    }

    fun createNewPlaylist(song: Song, playlistName: String) {
        launchIO {
            val playlistId =
                mBaseRepository.insertPlaylist(
                    Playlist(0, playlistName, "", "", System.currentTimeMillis())
                )
            val playlist = mBaseRepository.mAppProvider.getDao().getSongPlaylist(song.mediaId, playlistId)
            // Reuses the rowId of an existing song-playlist row for this pair, or uses 0 when none
            // exists.
            val rowId = playlist?.rowId ?: 0
            val songPlaylist = song.toSongPlaylist(
                rowId = rowId,
                playlistId = playlistId,
                added = System.currentTimeMillis()
            )
            mBaseRepository.mAppProvider.getDao().insertSongPlaylist(songPlaylist)
            playlistCreated.postValue(Resource(ResourceStatus.SUCCESS, true, null))
            EventBus.getDefault().post(PlaylistCreatedEvent())
        }
    }

    fun playAllSong(allSong: List<Song>) {
        launchIO {
            // An empty list returns before anything is deleted, so the current queue stays as it
            // is.
            if (allSong.isEmpty()) {
                return@launchIO
            }
            // Clearing first makes the new songs replace the queue rather than extend it. The
            // event is posted only after the refresh.
            mBaseRepository.mAppProvider.getDao().deleteAllNowPlaying()
            mBaseRepository.addAllNowPlaying(allSong)
            repository.refreshNowPlaying()
            EventBus.getDefault().post(UpdateAndPlayFirstEvent())
        }
    }
}
