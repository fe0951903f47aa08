/*
 * Runs the splash startup steps once, on an IO coroutine, when the view model is created. On first
 * run it seeds theme rows, gated by the KEY_INIT_THEME preference. It then starts the now-playing
 * media fetch, waits if required, and posts true to splashFinished.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairysplash

import ads.AdConfig
import androidx.lifecycle.ViewModel
import app.common.launchIO
import app.media2.ProviderMusicSource
import app.repository.SingleEventLiveData
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.AppPreferences
import data.room.ThemeEntity
import kotlinx.coroutines.delay
import splash.SplashRepository

class SplashViewModel(private val repository: SplashRepository) : ViewModel() {
    var splashFinished = SingleEventLiveData<Boolean>()

    init {
        launchIO {
            val pref = AppPreferences.getInstance()
            if (!pref.get(AppPreferences.KEY_INIT_THEME, Boolean::class.java, false)) {
                val idActiveTheme = listOf(3, 4, 6, 7, 9, 11, 12, 13, 14, 15, 16, 17, 18)
                val themes = mutableListOf<ThemeEntity>()
                // Produces 26 themes with ids 1 to 26; for i 0 to 3, color is 15 and alpha 0.6f,
                // and after that color is 0 and alpha 0.3f.
                for (i in 0..25) {
                    val color = if (i > 3) 0 else 15
                    val alpha = if (i > 3) 0.3f else 0.6f
                    // The argument built from idActiveTheme is true when the id is absent from
                    // that list, e.g. i=2 gives id 3 (listed), so false, while i=0 gives id 1, so
                    // true.
                    themes.add(
                        ThemeEntity(
                            i + 1,
                            true,
                            "fairy_theme_$i",
                            "",
                            color,
                            alpha,
                            idActiveTheme.contains(i.inc()).not(),
                            i > 3
                        )
                    )
                }
                repository.writeThemes(themes)
            }
            pref.put(AppPreferences.KEY_INIT_THEME, true)
            ProviderMusicSource.instance.fetchMediaDataNowPlaying()
            // The 3-second wait happens only when isFirstFetch() returns false.
            if (!AdConfig.instance.isFirstFetch()) {
                delay(3000)
                // Current stack frame; the value is unused
                val element = Thread.currentThread().stackTrace[1]
            }
            // Posted after every earlier step, including the optional delay, has finished.
            splashFinished.postValue(true)
        }
    }
}
