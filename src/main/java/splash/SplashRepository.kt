/*
 * Saves theme entities by inserting each one through the app DAO, one call per item, in list
 * order.
 */
package splash

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import data.room.ThemeEntity

class SplashRepository(private val appProvider: AppProvider) {

    suspend fun writeThemes(items: List<ThemeEntity>) {
        items.forEach { appProvider.getDao().insertTheme(it) }
    }
}
