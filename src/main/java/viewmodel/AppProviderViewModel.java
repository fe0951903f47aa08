/*
 * Passes its AppProvider straight to BaseRepository; the null check runs afterwards because Java
 * requires the super call to come first.
 */
package viewmodel;

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;

import app.loader.Checks;
import app.repository.BaseRepository;

public final class AppProviderViewModel extends BaseRepository {
    public AppProviderViewModel(AppProvider mAppProvider) {
        super(mAppProvider);
        Checks.checkNotNullParameter(mAppProvider, "mAppProvider");
    }
}
