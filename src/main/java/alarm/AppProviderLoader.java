/*
 * Repository built on the app provider, which goes to the base class; the content resolver is
 * null-checked but not kept, and the provider check runs after the base constructor.
 */
package alarm;

import android.content.ContentResolver;

import app.loader.Checks;
import app.repository.BaseRepository;

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;

public final class AppProviderLoader extends BaseRepository {
    public AppProviderLoader(AppProvider appProvider, ContentResolver contentResolver) {
        super(appProvider);
        Checks.checkNotNullParameter(appProvider, "mAppProvider");
        Checks.checkNotNullParameter(contentResolver, "mContentResolver");
    }
}
