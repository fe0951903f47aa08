package com.veldetro.eto.mixidownloader.fairybase;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;
import androidx.room.Room;

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;

import h9.Unit;

import i9.Modules;

import oa.AndroidContextModule;

import pa.AndroidLogger;

import p8.Defaults;

import q.DownloadFactory;

import s8.Manager;

import s9.Function1;

import app.util.collections.ClassLocks;
import app.util.collections.DefaultConstructorMarker;
import app.util.collections.Lambda;

import ua.KoinApplication;
import ua.KoinOptions;

import app.di.AdsInitializer;
import app.di.AppModules;

import wa.GlobalContext;

import app.loader.Checks;

import x8.Config;

import za.Level;
import za.Logger;

import z8.AppContextHolder;

public final class FairyApplication extends MultiDexApplication {
    public static final Companion Companion = new Companion(null);
    public static FairyApplication instance;
    public static Context appContext;
    public Gson gson = new Gson();

    /**
     * Order matters here: the database and the Koin container exist before the static instance and
     * context fields are set. Code run by the Koin eager instances must not read appContext, which
     * would still be unset.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // The lock on the database class makes sure only one Room instance named "MyDB" is ever
        // built.
        synchronized (ClassLocks.of(AppProvider.class)) {
            if (AppProvider.instance == null) {
                AppProvider.instance = Room.databaseBuilder(getApplicationContext(), AppProvider.class, "MyDB")
                        .build();
            }
        }
        final class KoinSetup extends Lambda implements Function1<KoinApplication, Unit> {
            @Override
            public Unit invoke(KoinApplication koinApp) {
                Checks.checkNotNullParameter(koinApp, "$this$startKoin");
                Level level = Level.NONE;
                KoinOptions koin = koinApp.koin;
                // The logger is set to Level.NONE, so the INFO check below does not log anything.
                koin.logger = new AndroidLogger(level);
                Logger logger = koinApp.koin.activeLogger;
                if (logger.isAt(Level.INFO)) {
                    koinApp.koin.activeLogger.log(Level.INFO, "[init] declare Android Context");
                }
                koinApp.koin.loadModules(Modules.wrap(DownloadFactory.create(false, false, new AndroidContextModule(FairyApplication.this), 3)));
                koinApp.koin.loadModules(Modules.wrap(AppModules.appModule));
                return Unit.INSTANCE;
            }

            KoinSetup() {
                super(1);
            }
        }

        Function1<KoinApplication, Unit> appDeclaration = new KoinSetup();
        GlobalContext koinContext = GlobalContext.INSTANCE;
        Checks.checkNotNullParameter(koinContext, "koinContext");
        Checks.checkNotNullParameter(appDeclaration, "appDeclaration");
        // Starting the context, loading the modules and creating the eager instances all happen
        // under one lock, so no other caller sees a half-initialised container.
        synchronized (koinContext) {
            final KoinApplication koinApplication = KoinApplication.Companion.init();
            koinContext.startContext(koinApplication);
            appDeclaration.invoke(koinApplication);
            koinApplication.createEagerInstances();
        }

        instance = this;

        appContext = this;

        Object defaults = Defaults.INSTANCE;
        AppContextHolder.context = getApplicationContext();

        {
            Config.Builder builder = new Config.Builder();

            Manager manager = Manager.Holder.INSTANCE;

            // Install the new config and drop components built from the previous one
            synchronized (manager) {
                manager.config = new Config(builder);
                manager.cachedCountAdapter = null;
                manager.cachedStreamCreator = null;
                manager.cachedDatabase = null;
                manager.cachedIdGenerator = null;
            }

            // This change comes after the Config was already built from the builder. Whether the
            // new Config picks it up depends on whether Config copies the builder's fields.
            builder.maxThreads = 5;
        }

        try {
            // From API 28, WebView needs a separate data directory in each process. Only secondary
            // processes, whose names differ from the package name, get a suffix.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = Application.getProcessName();
                if (!Checks.areEqual(getPackageName(), processName))
                    WebView.setDataDirectorySuffix(processName);
            }
            MobileAds.initialize(this, AdsInitializer.INSTANCE);
        } catch (Error | Exception ignored) {
        }
    }

    public static final class Companion {
        public Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final Context getAppContext() {
            // throwUninitialized throws, so the `throw null` after it is never reached. Calling
            // this before onCreate fails instead of returning null.
            Context context = FairyApplication.appContext;
            if (context == null) {
                Checks.throwUninitialized("appContext");
                throw null;
            }

            return context;
        }
    }
}
