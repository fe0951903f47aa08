/*
 * Loads every stored theme on an IO coroutine and publishes one flat list for a theme picker, with
 * marker entries between groups. SPECIAL_THEME_1 is followed by the default light themes, and
 * SPECIAL_THEME_2 by the default dark themes. SPECIAL_THEME_3 and the user themes follow only when
 * any user themes exist. The theme matching the saved preference is flagged before the list is
 * posted.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.ThemeMusic
import app.common.launchIO
import app.theme.toThemeMusic
import app.repository.SingleLiveEvent
import app.theme.ui.ThemeDataSource

class ThemeViewModel(
    private val mRepository: ThemeDataSource
) : ViewModel() {
    @JvmField
    val themesLiveData = MutableLiveData<List<ThemeMusic>?>()
    @JvmField
    val themeSelection = SingleLiveEvent<ThemeMusic?>()

    fun loadTheme() {
        launchIO {
            val data = mRepository.appProvider.getDao().getAllThemes()
            val themeList = data.map { it.toThemeMusic() }
            val originalThemeList = themeList.toList()
            val data1: ArrayList<ThemeMusic> = arrayListOf()
            data1.add(ThemeMusic.SPECIAL_THEME_1)
            val light = originalThemeList.filter { it.isDefault && !it.isNightMode }
            data1.addAll(light)
            data1.add(ThemeMusic.SPECIAL_THEME_2)
            val dark = originalThemeList.filter { it.isDefault && it.isNightMode }
            data1.addAll(dark)
            val userThemes = originalThemeList.filter { !it.isDefault }
            // With 2 light, 1 dark and 0 user themes, the list has 5 entries and no third marker.
            if (userThemes.isNotEmpty()) {
                data1.add(ThemeMusic.SPECIAL_THEME_3)
                data1.addAll(userThemes)
            }
            val currentTheme = PlayerPreferences.instance.currentTheme
            // The match is made by themeId. If no stored theme has that id, no entry is flagged.
            val selectedTheme = originalThemeList.firstOrNull { it.themeId == currentTheme.themeId }
            // filter does not copy elements, so data1 holds these same instances. The flag is set
            // before postValue and is therefore visible in the posted list.
            selectedTheme?.isSelected = true
            themesLiveData.postValue(data1)
        }
    }
}
