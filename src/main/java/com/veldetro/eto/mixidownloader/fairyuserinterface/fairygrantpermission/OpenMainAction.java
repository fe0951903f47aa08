/*
 * Wraps the start of the main screen as a no-argument function: invoking it builds an explicit
 * intent, by class name, from the held permission activity and starts it with a fixed set of
 * flags.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairygrantpermission;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.loader.Checks;
import kotlin.jvm.internal.Lambda;

/*
* Action Open Main
*/
public final class OpenMainAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The main screen, named by its class name.
     */
    public static final String MAIN_ACTIVITY = "com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.FairyMainAct";

    public final FairyPermissionAct act;

    @Override
    public Unit invoke() {
        FairyPermissionAct activity = this.act;
        Checks.checkNotNullParameter(activity, "context");
        // Naming the target by string means a rename or move of that activity is not caught at
        // compile time.
        Intent intent = new Intent().setClassName(activity, MAIN_ACTIVITY);
        intent.addFlags(268468224);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }

    public OpenMainAction(FairyPermissionAct act) {
        super(0);
        this.act = act;
    }
}
