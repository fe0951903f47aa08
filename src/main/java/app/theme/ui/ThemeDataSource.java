/*
 * Holds the AppProvider it is given, after passing it to Checks.checkNotNullParameter; it has no
 * other members.
 */
package app.theme.ui;

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;

import app.loader.Checks;

public final class ThemeDataSource {
    public final AppProvider appProvider;

    public ThemeDataSource(AppProvider mAppProvider) {
        Checks.checkNotNullParameter(mAppProvider, "mAppProvider");
        appProvider = mAppProvider;
    }
}
