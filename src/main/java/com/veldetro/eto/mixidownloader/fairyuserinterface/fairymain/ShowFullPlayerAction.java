package com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain;

import app.common.ContextExtensionsKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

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
        // Forces the dialog; the rate and open-rate callbacks are the defaults, which do nothing.
        ContextExtensionsKt.showRateDialog(activity, true, rated -> Unit.INSTANCE, () -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
