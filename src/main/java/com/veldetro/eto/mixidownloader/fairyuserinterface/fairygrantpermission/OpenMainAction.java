package com.veldetro.eto.mixidownloader.fairyuserinterface.fairygrantpermission;

import android.content.Intent;

import collections.Lambda;
import app.loader.Checks;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.FairyMainAct;

import core.Unit;

import functions.Function0;

/*
* Action Open Main
*/
public final class OpenMainAction extends Lambda implements Function0 {
    /**
     * The activity that starts the intent. It is also the intent's context.
     */
    public final FairyPermissionAct act;

    @Override
    public Object invoke() {
        FairyPermissionAct activity = this.act;
        Checks.checkNotNullParameter(activity, "context");
        Intent intent = new Intent(activity, FairyMainAct.class);
        // These flags are set on top of any already present. They change how the main screen is
        // placed in the task.
        intent.addFlags(268468224);
        // The permission screen is not finished here. Whether it stays on the back stack depends
        // only on the flags above.
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }

    public OpenMainAction(FairyPermissionAct act) {
        super(0);
        this.act = act;
    }
}
