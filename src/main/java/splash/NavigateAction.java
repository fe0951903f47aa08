/*
 * Kotlin callback with no arguments that leaves the splash activity for the permission activity,
 * finishing the splash so it does not stay on the back stack.
 */
package splash;

import android.content.Intent;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairygrantpermission.FairyPermissionAct;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairysplash.FairySplashAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/*
 * Action leaving the splash screen for the permission screen
 */
public final class NavigateAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The splash screen that starts the permission screen and is then finished.
     */
    public final FairySplashAct activity;

    public NavigateAction(FairySplashAct activity) {
        // The 0 passed to Lambda is this function's arity: it takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.startActivity(new Intent(activity, FairyPermissionAct.class));
        // Finishing after the start removes the splash screen, so Back from the permission screen
        // does not return to it.
        activity.finish();
        return Unit.INSTANCE;
    }
}
