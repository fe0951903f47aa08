/*
 * Initialises process-wide services when the application starts, in a fixed order. It builds the
 * Room database singleton, then the Koin container, then sets the static instance and context
 * fields. It then sets up the file downloader's context and config, followed by WebView and mobile
 * ads. The Companion exposes the static fields, and getAppContext fails until onCreate has
 * assigned appContext. Errors from the WebView and ads step are swallowed so they cannot abort
 * start-up.
 */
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

import com.liulishuo.filedownloader.download.CustomComponentHolder;
import com.liulishuo.filedownloader.services.DownloadMgrInitialParams;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.loader.Checks;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.android.logger.AndroidLogger;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.logger.Level;

import app.di.AdsInitializer;
import app.di.AppModules;

public class FairyApplication extends MultiDexApplication {
    public static final Companion Companion = new Companion(null);
    public static FairyApplication instance;
    public static Context appContext;
    public Gson gson = new Gson();

    @Override
    public void onCreate() {
        super.onCreate();
        // Locking on the AppProvider class keeps two threads from each building a database, and
        // the null check leaves an existing instance in place.
        synchronized (AppProvider.class) {
            if (AppProvider.instance == null) {
                AppProvider.instance = Room.databaseBuilder(getApplicationContext(), AppProvider.class, "MyDB")
                        .build();
            }
        }
        final class KoinSetup extends Lambda<Unit> implements Function1<KoinApplication, Unit> {
            @Override
            public Unit invoke(KoinApplication koinApp) {
                Checks.checkNotNullParameter(koinApp, "$this$startKoin");
                Level level = Level.NONE;
                Koin koin = koinApp.getKoin();
                koin.setupLogger(new AndroidLogger(level));
                // Registers this Application as Koin's Android context before the app module is
                // added.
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
        Checks.checkNotNullParameter(koinContext, "koinContext");
        Checks.checkNotNullParameter(appDeclaration, "appDeclaration");
        // startKoin registers the application in the global context before the declaration adds
        // modules. createEagerInstances then builds eagerly declared singletons, so it must come
        // after the modules are loaded.
        synchronized (koinContext) {
            final KoinApplication koinApplication = KoinApplication.Companion.init();
            koinContext.startKoin(koinApplication);
            appDeclaration.invoke(koinApplication);
            koinApplication.createEagerInstances();
        }

        // These fields are set after Koin starts, so eager instances created above cannot read
        // them yet.
        instance = this;

        appContext = this;

        FileDownloadHelper.holdContext(getApplicationContext());

        {
            DownloadMgrInitialParams.InitCustomMaker builder = new DownloadMgrInitialParams.InitCustomMaker();

            CustomComponentHolder manager = CustomComponentHolder.getImpl();

            // Install the new config and drop components built from the previous one
            manager.setInitCustomMaker(builder);

            builder.maxNetworkThreadCount(5);
        }

        try {
            // Application.getProcessName exists from API 28. A secondary process gets its own
            // WebView data directory suffix, since WebView data directories cannot be shared
            // between processes.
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

        public final FairyApplication getInstance() {
            return FairyApplication.instance;
        }

        public final Context getAppContext() {
            Context context = FairyApplication.appContext;
            if (context == null) {
                // throw null is reached only if the helper returns; it lets the compiler see that
                // this branch never falls through to the return.
                Checks.throwUninitialized("appContext");
                throw null;
            }

            return context;
        }
    }
}
