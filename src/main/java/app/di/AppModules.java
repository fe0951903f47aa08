package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class AppModules {

    // The app's dependency module, neither created at start nor overriding.
    public static final Module appModule = ModuleKt.module(false, false, ModuleDefinition.INSTANCE);
}
