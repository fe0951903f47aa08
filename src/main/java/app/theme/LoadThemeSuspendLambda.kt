/*
 * Reads every stored theme, converts each with toThemeMusic and posts the list to the view model's
 * theme LiveData.
 */
package app.theme

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.fairydetailtheme.DetailThemeViewModel

class LoadThemeSuspendLambda(private val viewModel: DetailThemeViewModel) {
    suspend operator fun invoke(): Unit {
        var themeList = viewModel.mRepository.appProvider.getDao().getAllThemes().map {
            it.toThemeMusic()
        }.toList()
        viewModel.themeListLiveData.postValue(themeList)
    }
}
