package app.theme;

import kotlin.jvm.internal.Intrinsics;

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;

/**
 * Holds one AppProvider and rejects null at construction.
 */
public final class AppProviderHolder {
    public final AppProvider appProvider;

    public AppProviderHolder(AppProvider mAppProvider) {
        Intrinsics.checkNotNullParameter(mAppProvider, "mAppProvider");
        appProvider = mAppProvider;
    }

}
