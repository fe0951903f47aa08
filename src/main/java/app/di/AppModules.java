package app.di;

import dsl.DownloadFactory;
import module.Module;

public final class AppModules {

    // The app's dependency module; 3 is the defaults mask of the module builder.
    public static final Module appModule = DownloadFactory.createModule(false, false, ModuleDefinition.INSTANCE, 3);
}
