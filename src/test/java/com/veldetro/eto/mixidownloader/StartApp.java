/*
 * Launches the app from its launch intent and follows it for up to five screens, printing each
 * screen's visible text. Each pass builds the activity the intent names and prints its view tree.
 * If the screen has a permission button, it grants access and taps that button. It then waits for
 * the next activity the app starts. The run ends when no intent comes, after five screens, or when
 * a named class is missing.
 */
package com.veldetro.eto.mixidownloader;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media.MusicServiceBinding;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Starts the app as a launcher would and follows it screen by screen, printing what each one
 * shows. Run it with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // What the system does when a screen binds to the music service.
        MusicServiceBinding.bind();
        // The launch intent is null if the package declares no launcher activity, and then the
        // loop never runs.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Five screens at most, so a screen that keeps starting another cannot loop forever.
        for (int screen = 0; screen < 5 && intent != null; screen++) {
            String name = intent.getComponent().getClassName();
            Class<? extends Activity> type;
            try {
                // A missing class ends the run early without failing it; a component that is not
                // an Activity makes asSubclass throw.
                type = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("Next screen " + name + " is not in the build yet.");
                return;
            }
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("Screen: " + type.getSimpleName());
            print(activity.getWindow().getDecorView(), "  ");
            if (activity.findViewById(R.id.btGrantPermission) != null) {
                // The user allows storage access and taps the button.
                shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // The clock moves one second forward so the click is not rejected as too soon
                // after the previous one.
                ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
                System.out.println("  (tap \"" + ((TextView) activity.findViewById(R.id.btGrantPermission)).getText() + "\")");
                activity.findViewById(R.id.btGrantPermission).performClick();
            }
            // Each screen gets twenty seconds; a null intent after that ends the loop.
            intent = waitForNext(app, 20000);
        }
    }

    private static Intent waitForNext(Application app, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        // peek leaves the intent queued while waiting, and the main looper is idled so the start
        // can be recorded.
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // getNextStartedActivity consumes the intent, so the next wait sees only later starts; it
        // gives null on timeout.
        return shadowOf(app).getNextStartedActivity();
    }

    private static void print(View view, String indent) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their labels are printed; views with empty text are
        // skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children keep the same indent, so the texts are listed flat under the screen
                // name.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
