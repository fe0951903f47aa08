package com.veldetro.eto.mixidownloader.fairyuserinterface.fairynotifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.FairyMainAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationScreenTest {
    /** The player notification's tap opens this screen; once the queue is loaded it hands over to the main screen. */
    @Test
    public void notificationScreenLoadsTheQueueThenOpensMain() throws Exception {
        Intent tapped = new Intent(RuntimeEnvironment.getApplication(), FairyNotificationAct.class)
                .putExtra("extra_status", "STATUS_NOTIFICATION_CONTROLLER_MUSIC");
        FairyNotificationAct screen = Robolectric.buildActivity(FairyNotificationAct.class, tapped).setup().get();
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(screen).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(FairyMainAct.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());
    }
}
