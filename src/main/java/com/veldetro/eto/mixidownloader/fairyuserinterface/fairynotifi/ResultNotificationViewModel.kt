/*
 * Fetches the now-playing media data once on launchIO when the view model is created, then posts
 * true on resultReady to mark the end of the fetch.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairynotifi

import androidx.lifecycle.ViewModel
import app.common.launchIO
import app.media2.ProviderMusicSource
import app.repository.SingleEventLiveData

class ResultNotificationViewModel : ViewModel(){
    @JvmField
    var resultReady = SingleEventLiveData<Boolean>()
    init {
        launchIO {
            ProviderMusicSource.instance.fetchMediaDataNowPlaying()
            resultReady.postValue(true)
        }
    }
}
