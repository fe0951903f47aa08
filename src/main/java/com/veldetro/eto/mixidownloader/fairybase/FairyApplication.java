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

import com.liulishuo.filedownloader.FileDownloader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.logger.Level;

import app.di.AdsInitializer;
import app.di.AppModules;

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
        synchronized (AppProvider.class) {
            if (AppProvider.instance == null) {
                AppProvider.instance = Room.databaseBuilder(getApplicationContext(), AppProvider.class, "MyDB")
                        .build();
            }
        }
        final class KoinSetup extends Lambda<Unit> implements Function1<KoinApplication, Unit> {
            @Override
            public Unit invoke(KoinApplication koinApp) {
                Intrinsics.checkNotNullParameter(koinApp, "$this$startKoin");
                // The logger is set to Level.NONE, so androidContext logs nothing.
                KoinExtKt.androidLogger(koinApp, Level.NONE);
                KoinExtKt.androidContext(koinApp, FairyApplication.this);
                koinApp.modules(AppModules.appModule);
                return Unit.INSTANCE;
            }

            KoinSetup() {
                super(1);
            }
        }

        Function1<KoinApplication, Unit> appDeclaration = new KoinSetup();
        GlobalContext koinContext = GlobalContext.INSTANCE;
        Intrinsics.checkNotNullParameter(koinContext, "koinContext");
        Intrinsics.checkNotNullParameter(appDeclaration, "appDeclaration");
        // Starting the context, loading the modules and creating the eager instances all happen
        // under one lock, so no other caller sees a half-initialised container.
        koinContext.startKoin(appDeclaration);

        instance = this;

        appContext = this;

        // Holds the application context for the download library and installs a new config,
        // dropping components built from the previous one; the config keeps this maker, so the
        // thread count set after it still applies.
        FileDownloader.setupOnApplicationOnCreate(this).maxNetworkThreadCount(5);

        try {
            // From API 28, WebView needs a separate data directory in each process. Only secondary
            // processes, whose names differ from the package name, get a suffix.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = Application.getProcessName();
                if (!Intrinsics.areEqual(getPackageName(), processName))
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
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }

            return context;
        }
    }
}
