/*
 * Marks each song as selected when it is already in the view model's current page playlist, then
 * posts the whole list as a success resource.
 */
package app.online.repository

import app.media2.Song
import app.model.Resource
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.fairyonline.OnlineViewModel

internal suspend fun ArrayList<Song>.loadCacheSong(viewModel: OnlineViewModel) {
    forEach {
        it.isMultiSelected = viewModel.mRepository.hasCachedSong(it.mediaId, viewModel.pageIndex)
    }
    viewModel.searchResults.postValue(Resource.success(this))
}
