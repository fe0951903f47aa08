package com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain;

import app.common.ContextExtensionsKt;

import app.util.collections.Lambda;

import app.lang.Unit;

import app.functions.Function0;

/**
 * Zero-argument action that shows the rate dialog on the given activity.
 */
public final class ShowFullPlayerAction extends Lambda implements Function0 {
    public final FairyMainAct activity;

    public ShowFullPlayerAction(FairyMainAct activity) {
        super( 0);
        this.activity = activity;
    }

    @Override
    public Object invoke(){
        // Passes true and two nulls; the final 6 is forwarded to showRateDialog unchanged.
        ContextExtensionsKt.showRateDialog(activity, true, null, null, 6);
        return Unit.INSTANCE;
    }
}
