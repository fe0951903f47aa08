/*
 * Saves a chosen theme on an IO coroutine and reports progress through saveResultLiveData. It
 * first posts LOADING, stores the theme in AppPreferences under "KEY_THEME" and inserts it into
 * the database through the DAO. It then broadcasts ThemeChangedEvent on the default EventBus and
 * finally posts SUCCESS carrying the same theme. Because the event is sent after the insert,
 * subscribers that read the DAO on receiving it find the new row.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.fairydetailtheme

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.ThemeMusic
import app.common.launchIO
import app.event.ThemeChangedEvent
import org.greenrobot.eventbus.EventBus
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.AppPreferences
import app.model.Resource
import app.model.ResourceStatus
import data.room.ThemeEntity
import app.theme.AppProviderHolder

class DetailThemeViewModel(
    val mRepository: AppProviderHolder
) : ViewModel() {
    @JvmField
    val themeListLiveData = MutableLiveData<List<ThemeMusic>?>()
    @JvmField
    val saveResultLiveData = MutableLiveData<Resource<ThemeMusic>>()

    fun saveTheme(user: ThemeMusic) {
        launchIO {
            saveResultLiveData.postValue(Resource(ResourceStatus.LOADING, null, null))
            AppPreferences.getInstance().put("KEY_THEME", user)
            // ThemeEntity is built from positional arguments, so this order must match its
            // constructor. Swapping two Boolean arguments, such as isUnlock and isNightMode, would
            // still compile.
            val themeEntity = ThemeEntity(user.themeId, user.isDefault, user.nameDrawable, user.filePath, user.blur,
                user.alpha, user.isUnlock, user.isNightMode)
            mRepository.appProvider.getDao().insertTheme(themeEntity)
            EventBus.getDefault().post(ThemeChangedEvent())
            saveResultLiveData.postValue(Resource(ResourceStatus.SUCCESS, user, null))
        }
    }
}
