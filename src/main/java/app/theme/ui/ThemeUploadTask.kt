/*
 * Suspend function run on a coroutine scope: it stores a ThemeEntity pointing at the picture URI's
 * path, reads that row back as a ThemeMusic, reloads the view model's themes and then posts the
 * new theme as the selection.
 */
package app.theme.ui

import android.net.Uri
import app.theme.toThemeMusic
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.ThemeViewModel
import data.room.ThemeEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Adds the user's cropped picture as a new theme (unlocked, light, not blurred), reloads the theme
 * list and selects the new theme, which opens its detail screen for preview and apply.
 */
class ThemeUploadTask(
    private val uri: Uri,
    private val viewModel: ThemeViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A URI without a path ends the task with nothing stored.
        val path = uri.path ?: return
        val dao = AppProvider.getInstance().getDao()
        dao.insertTheme(ThemeEntity(0, false, "", path, 0, 0.4f, true, false))
        // If the same path is stored more than once, the last matching row is the one used.
        val theme = dao.getAllThemes().lastOrNull { it.filePath == path }?.toThemeMusic() ?: return
        viewModel.loadTheme()
        viewModel.themeSelection.postValue(theme)
    }
}
