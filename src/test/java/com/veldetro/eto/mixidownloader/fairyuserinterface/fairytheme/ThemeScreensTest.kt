/*
 * Checks the theme screens under Robolectric. Choosing a theme on the detail pager stores it in
 * PlayerPreferences, and the theme list then shows that theme as its background and marks it. A
 * picked picture goes through the cropper and is added to the theme table. Themes are inserted
 * through the DAO inside runBlocking before the screens are built, and the local waitUntil runs
 * the main looper so that queued work can finish.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.binding.ActivityThemeBinding
import app.binding.SettingsPagerBinding
import app.theme.toThemeMusic
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.ThemeMusic
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.fairydetailtheme.FairyThemeDetailAct
import data.room.ThemeEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ThemeScreensTest {

    /**
     * Checks done before each idle, so a condition that already holds returns at once; otherwise
     * the main looper is idled every 20 ms, and the test fails with the label after 10 s.
     */
    private fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun choosingAThemeStoresItAndTheNextScreenShowsIt() {
        val other = ThemeEntity(3, true, "fairy_theme_2", "", 0, 0.6f, true, true)
        // The 0.3f here is the value read back later as the theme list's overlay alpha.
        val chosen = ThemeEntity(8, true, "fairy_theme_7", "", 4, 0.3f, true, false)
        runBlocking {
            AppProvider.getInstance().getDao().insertTheme(other)
            AppProvider.getInstance().getDao().insertTheme(chosen)
        }
        // The theme list opens the detail screen on the tapped theme.
        val intent = Intent(RuntimeEnvironment.getApplication(), FairyThemeDetailAct::class.java)
            .putExtra("EXTRA_THEME", chosen.toThemeMusic())
        val detail = Robolectric.buildActivity(FairyThemeDetailAct::class.java, intent).setup().get()
        val pager = detail.binding as SettingsPagerBinding
        waitUntil("the themes on the pager") { detail.adapter.itemCount == 2 }
        // The pager opens on item 1 of the two inserted themes.
        assertEquals(1, pager.viewPager.currentItem)

        // The virtual clock is moved on one second, so the click comes a second after the screen
        // started.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        pager.btnToggle.performClick()
        // Waits until the stored theme is 8, the chosen entity's id.
        waitUntil("the theme to be stored") { PlayerPreferences.INSTANCE.currentTheme.themeId == 8 }

        // The next screen draws the chosen theme behind it and marks it in the list.
        val themes = Robolectric.buildActivity(FairyThemeAct::class.java).setup().get()
        assertEquals(8, themes.mTheme.themeId)
        // The overlay alpha comes from the stored theme's 0.3; the 0.001 allows for float
        // rounding.
        assertEquals(0.3f, themes.overlayView.alpha, 0.001f)
        waitUntil("the theme list") { themes.adapter.itemCount > 0 }
        // filterIsInstance skips adapter entries that are not ThemeMusic; exactly one entry, theme
        // 8, may be selected.
        val selected = themes.adapter.items.filterIsInstance<ThemeMusic>().filter { it.isSelected }
        assertEquals(listOf(8), selected.map { it.themeId })
    }

    @Test
    fun ownPictureIsCroppedAndAddedAsATheme() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val picture = File(app.cacheDir, "mine.png")
        // An 800x600 all-black PNG in the cache directory serves as the picked picture; before
        // records the theme count so the final check does not depend on seeded themes.
        ImageIO.write(BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "png", picture)
        val dao = AppProvider.getInstance().getDao()
        val before = runBlocking { dao.getAllThemes().size }

        val themes = Robolectric.buildActivity(FairyThemeAct::class.java).setup().get()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        (themes.binding as ActivityThemeBinding).tvAddTheme.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // tvAddTheme starts a GET_CONTENT pick for a result, which the test answers with the
        // file's URI.
        val pick = shadowOf(themes).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(themes).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The picture goes to the cropper, whose result comes back to the theme screen.
        val crop = shadowOf(themes).nextStartedActivityForResult
        // The cropper is built from the intent the theme screen started and is only created; its
        // result is read right after create and handed back to the theme screen.
        val cropper = shadowOf(Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).create().get())
        assertEquals(Activity.RESULT_OK, cropper.resultCode)
        shadowOf(themes).receiveResult(crop.intent, cropper.resultCode, cropper.resultIntent)

        // Success means exactly one more theme, and a non-empty file behind the last theme the DAO
        // returns.
        waitUntil("the new theme") { runBlocking { dao.getAllThemes().size } == before + 1 }
        assertTrue(File(runBlocking { dao.getAllThemes() }.last().filePath).length() > 0)
    }
}
