/*
 * Keeps one song's playlist membership in step with its selection flag: a selected song is written
 * into the page's playlist, and an unselected one is deleted by media id.
 */
package app.online.repository

import app.media2.Song
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.fairyonline.OnlineViewModel

internal suspend fun OnlineViewModel.addOrRemoveSongContinuation(song: Song) {
    if (song.isMultiSelected) {
        mRepository.addToPlaylist(pageIndex, song)
    } else {
        mRepository.mAppProvider.getDao().deleteSongFromPlaylist(pageIndex, song.mediaId)
    }
}
