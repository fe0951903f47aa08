package alarm;

import android.content.ContentResolver;

import kotlin.jvm.internal.Intrinsics;
import app.repository.BaseRepository;

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;

public final class AppProviderLoader extends BaseRepository {
    /**
     * The content resolver is only checked for null and not kept.
     */
    public AppProviderLoader(AppProvider appProvider, ContentResolver contentResolver) {
        super(appProvider);
        Intrinsics.checkNotNullParameter(appProvider, "mAppProvider");
        Intrinsics.checkNotNullParameter(contentResolver, "mContentResolver");
    }
}
