/*
 * Wraps one AppProvider, rejecting null in the constructor before storing it in a final field.
 */
package app.theme;

import app.loader.Checks;

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;

public final class AppProviderHolder {
    public final AppProvider appProvider;

    public AppProviderHolder(AppProvider mAppProvider) {
        Checks.checkNotNullParameter(mAppProvider, "mAppProvider");
        appProvider = mAppProvider;
    }

}
