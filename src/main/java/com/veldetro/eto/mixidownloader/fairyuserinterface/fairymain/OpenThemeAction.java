/*
 * Function object that opens the theme screen, FairyThemeAct, from the main activity with an
 * explicit intent and returns Unit.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain;

import android.app.Activity;
import android.content.Intent;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.FairyThemeAct;

import app.loader.Checks;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class OpenThemeAction extends Lambda implements Function0 {
    public final FairyMainAct activity;

    public OpenThemeAction(FairyMainAct activity) {
        super( 0);
        this.activity = activity;
    }

    @Override
    public Object invoke(){
        Activity context = activity;
        Checks.checkNotNullParameter(context, "context");
        // An explicit class intent needs no action or extras; the theme screen starts in the main
        // activity's task.
        Intent intent = new Intent(context, FairyThemeAct.class);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
