package com.veldetro.eto.mixidownloader.fairybase;

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;

import org.koin.core.context.GlobalContext;

/**
 * The application the tests run (robolectric.properties): FairyApplication as it is. Koin's
 * container and the database handle are process-wide while Robolectric makes a new Application for
 * each test, so the ones the previous test left are let go first.
 */
public class TestFairyApplication extends FairyApplication {
    @Override
    public void onCreate() {
        GlobalContext.INSTANCE.stopKoin();
        if (AppProvider.instance != null) {
            AppProvider.instance.close();
            AppProvider.instance = null;
        }
        super.onCreate();
    }
}
