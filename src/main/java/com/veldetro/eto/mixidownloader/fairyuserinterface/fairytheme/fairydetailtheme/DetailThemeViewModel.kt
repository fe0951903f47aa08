package com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.fairydetailtheme

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.ThemeMusic
import common.launchIO
import event.ThemeChangedEvent
import org.greenrobot.eventbus.EventBus
import preferences.AppPreferences
import resource.Resource
import data.room.ThemeEntity
import app.theme.AppProviderHolder

class DetailThemeViewModel(
    val mRepository: AppProviderHolder
) : ViewModel() {
    val themeListLiveData = MutableLiveData<List<ThemeMusic>?>()
    val saveResultLiveData = MutableLiveData<Resource<ThemeMusic>>()

    fun saveTheme(user: ThemeMusic) {
        launchIO {
            saveResultLiveData.postValue(Resource.loading())
            // The preference is written before the database insert, so a failing insert leaves the
            // preference already changed and no success posted.
            AppPreferences.instance.put("KEY_THEME", user)
            val themeEntity = ThemeEntity(user.themeId, user.isDefault, user.nameDrawable, user.filePath, user.blur,
                user.alpha, user.isUnlock, user.isNightMode)
            mRepository.appProvider.themeDao().insertTheme(themeEntity)
            // Listeners are told of the change only after both the preference and the row are
            // stored.
            EventBus.getDefault().post(ThemeChangedEvent())
            saveResultLiveData.postValue(Resource.success(user))
        }
    }
}
