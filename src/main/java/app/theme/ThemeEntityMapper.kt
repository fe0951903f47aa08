package app.theme

import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.ThemeMusic
import data.room.ThemeEntity

/**
 * A stored theme row as the theme screens show it; check is true so the preference store accepts
 * it as a chosen theme.
 */
fun ThemeEntity.toThemeMusic(): ThemeMusic =
    ThemeMusic(rowId, isDefault, nameDrawable, true, filePath, blur, alpha, false, false, isNightMode, isUnlock)
