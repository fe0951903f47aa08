/*
 * Resets process-wide state around FairyApplication.onCreate so each test's Application starts as
 * a fresh process would. Old state is released before the super call. The queue singletons are
 * rebuilt after it by writing each class's static instance field through renew.
 */
package com.veldetro.eto.mixidownloader.fairybase;

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;

import org.koin.core.context.GlobalContext;

import java.lang.reflect.Field;

import app.media2.AllMusicProvider;
import app.media2.ProviderMusicSource;

/**
 * The application the tests run (robolectric.properties): FairyApplication as it is. Koin's
 * container, the database handle and the queue singletons are process-wide while Robolectric makes
 * a new Application for each test, so the ones the previous test left are let go first.
 */
public class TestFairyApplication extends FairyApplication {
    @Override
    public void onCreate() {
        // Koin refuses a second start while a container is running, so it is stopped before
        // super.onCreate starts it again.
        GlobalContext.INSTANCE.stopKoin();
        if (AppProvider.instance != null) {
            AppProvider.instance.close();
            // The previous test's handle is closed and cleared so it is not reused for this
            // Application.
            AppProvider.instance = null;
        }
        super.onCreate();
        // The queue singletons were made over the first test's database: made anew, as a new
        // process would.
        renew(AllMusicProvider.class, new AllMusicProvider(AppProvider.instance));
        // ProviderMusicSource is built from AllMusicProvider.Companion.getInstance(), which is why
        // AllMusicProvider is renewed first.
        renew(ProviderMusicSource.class, new ProviderMusicSource(AllMusicProvider.Companion.getInstance()));
    }

    private static void renew(Class<?> type, Object instance) {
        try {
            // The field is looked up on the given class itself, and the null target sets it as a
            // static. A missing field or failed access fails start-up with an AssertionError.
            Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, instance);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
