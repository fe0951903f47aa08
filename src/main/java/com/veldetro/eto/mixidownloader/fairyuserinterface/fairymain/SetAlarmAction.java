/*
 * Function object that shows a new alarm-setting dialog fragment through the main activity's
 * support fragment manager, under the tag "SetAlarm".
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain;

import androidx.fragment.app.FragmentActivity;

import app.dialog.AlarmSettingDialogFragment;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SetAlarmAction extends Lambda implements Function0 {
    public final FairyMainAct activity;

    public SetAlarmAction(FairyMainAct activity) {
        super( 0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        FragmentActivity ft = this.activity;
        int i = FairyMainAct.DEFAULT_INDEX2;
        // Each call creates a fresh fragment, and the tag lets the fragment manager find this
        // dialog later with findFragmentByTag.
        new AlarmSettingDialogFragment().show(ft.getSupportFragmentManager(), "SetAlarm");
        return Unit.INSTANCE;
    }
}
