package com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference

import android.app.Application
import com.veldetro.eto.mixidownloader.fairybase.FairyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppPreferencesTest {
    @Before
    fun setContext() {
        FairyApplication.appContext = RuntimeEnvironment.getApplication()
    }

    @Test
    fun valuesWrittenAreReadBack() {
        val prefs = PlayerPreferences.INSTANCE
        assertEquals(0L, prefs.alarmPauseMusic)
        prefs.setAlarmPauseMusic(90_000L)
        assertEquals(90_000L, prefs.alarmPauseMusic)

        AppPreferences.getInstance().put("key_repeat_mode", PlayerPreferences.RepeatMode.REPEAT_ALL)
        assertEquals(PlayerPreferences.RepeatMode.REPEAT_ALL, prefs.repeatMode)
        AppPreferences.getInstance().put("key_auto_play", false)
        assertFalse(prefs.isAutoPlay)
    }

    @Test
    fun themeIsStoredWholeAndDefaultsWhenAbsent() {
        val prefs = PlayerPreferences.INSTANCE
        assertSame(ThemeMusic.DEFAULT_THEME, prefs.currentTheme)
        val theme = ThemeMusic(7, false, "fairy_theme_7", true, "/pics/own.jpg", 12, 0.4f, false, true, false, true)
        AppPreferences.getInstance().put("KEY_THEME", theme)

        val read = prefs.currentTheme
        assertEquals(7, read.themeId)
        assertEquals("/pics/own.jpg", read.filePath)
        assertEquals(12, read.blur)
        assertEquals(0.4f, read.alpha, 0f)
    }
}
