/*
 * Starts the splash screen under Robolectric and checks that a first start seeds the theme_music
 * table, that a second start adds no rows, and that the splash then opens the permission screen.
 * runSplash and the second test run the main looper by hand every 20 ms for up to 15 s, because
 * the results they wait for appear only after queued main-thread work has run.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairysplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairygrantpermission.FairyPermissionAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import splash.SplashRepository;

@RunWith(RobolectricTestRunner.class)
public class StartSplashTest {

    /** Runs the splash screen until it starts the next screen, and returns that intent. */
    static Intent runSplash() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(FairySplashAct.class).setup();
        long end = System.currentTimeMillis() + 15000;
        // The loop ends as soon as any activity start is recorded; on timeout
        // getNextStartedActivity gives null, which splashMovesOnToPermissionScreen reports as
        // "splash started nothing".
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Counts the theme_music rows through a raw query on the current AppProvider.instance;
     * try-with-resources closes the cursor.
     */
    static int themeCount() {
        try (Cursor cursor = AppProvider.instance.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM theme_music")) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void firstStartSeedsThemesAndSecondStartAddsNone() throws Exception {
        runSplash();
        // 26 rows after the first start is the baseline that the second start must leave
        // unchanged.
        assertEquals(26, themeCount());

        // Second start: the same data, a new database handle and Koin container (TestFairyApplication
        // lets go of the first ones), and the splash's view model once more (one splash window per
        // test: Robolectric's looper keeps the first).
        RuntimeEnvironment.getApplication().onCreate();
        SplashViewModel second = new SplashViewModel(new SplashRepository(AppProvider.instance));
        long end = System.currentTimeMillis() + 15000;
        // getSplashFinished stays null until the view model's work ends, so a TRUE value below
        // means the second run completed.
        while (second.getSplashFinished().getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(Boolean.TRUE, second.getSplashFinished().getValue());
        assertEquals(26, themeCount());
    }

    @Test
    public void splashMovesOnToPermissionScreen() throws Exception {
        Intent next = runSplash();
        assertTrue("splash started nothing", next != null);
        assertEquals(FairyPermissionAct.class.getName(), next.getComponent().getClassName());
    }
}
