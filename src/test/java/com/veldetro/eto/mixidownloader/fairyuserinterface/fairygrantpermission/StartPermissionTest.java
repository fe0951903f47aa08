/*
 * Robolectric tests for the storage permission screen. They cover the grant button when storage is
 * already granted, and the refuse-then-grant path. tapGrant moves the clock past the click
 * debounce before clicking and drains the main looper. answer returns one result for both storage
 * permissions, using the request code of the last request. startedMain skips started intents that
 * have no component, so only the main screen's intent is compared.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairygrantpermission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.veldetro.eto.mixidownloader.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class StartPermissionTest {
    /**
     * Both permissions are asked together, and answer reports a result for each of them in this
     * order.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static void tapGrant(FairyPermissionAct act) {
        // Taps closer than 500 ms to the one before are dropped as double taps.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Idling the main looper after the click runs whatever the click posted before the caller
        // checks started activities.
        act.findViewById(R.id.btGrantPermission).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void answer(FairyPermissionAct act, int result) {
        // The request code comes from the last recorded request, so the screen matches this answer
        // to the request it made. The same result is given for both entries.
        act.onRequestPermissionsResult(shadowOf(act).getLastRequestedPermission().requestCode, STORAGE, new int[]{result, result});
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The system's permission request is an activity too: skips those. */
    private static Intent startedMain(FairyPermissionAct act) {
        Intent next;
        // Returns the first intent with an explicit component, or null once the queue of started
        // intents is empty.
        while ((next = shadowOf(act).getNextStartedActivity()) != null && next.getComponent() == null) {
        }
        return next;
    }

    @Test
    public void grantedPermissionOpensMainScreen() {
        // Storage is granted before the screen is built, so the tap goes straight to the main
        // screen with no request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        FairyPermissionAct act = Robolectric.buildActivity(FairyPermissionAct.class).setup().get();
        tapGrant(act);
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals("com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.FairyMainAct", next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK means the permission screen is not kept below the main screen.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void refusalShowsSettingsDialogAndAGrantLaterOpensMain() {
        FairyPermissionAct act = Robolectric.buildActivity(FairyPermissionAct.class).setup().get();
        tapGrant(act);
        // One request carries both permissions.
        assertEquals(STORAGE.length, shadowOf(act).getLastRequestedPermission().requestedPermissions.length);
        answer(act, PackageManager.PERMISSION_DENIED);
        // After a refusal no main screen intent is started, only the dialog.
        assertNull(startedMain(act));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The second tap advances the clock again, so the debounce does not drop it.
        tapGrant(act);
        answer(act, PackageManager.PERMISSION_GRANTED);
        // After a grant, the main screen named by OpenMainAction.MAIN_ACTIVITY is started.
        assertEquals(OpenMainAction.MAIN_ACTIVITY, startedMain(act).getComponent().getClassName());
    }
}
