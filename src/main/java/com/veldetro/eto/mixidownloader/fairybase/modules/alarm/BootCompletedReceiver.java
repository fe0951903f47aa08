/*
 * Handles a broadcast and, only for the boot-completed action, sets the stored pause-music alarm
 * value to zero and then schedules the daily alarms from the received context.
 */
package com.veldetro.eto.mixidownloader.fairybase.modules.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import alarm.DailyAlarmScheduler;
import app.loader.Checks;

import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences;

import java.util.Objects;

public final class BootCompletedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(intent, "intent");
        // Any other action delivered to this receiver is ignored, so nothing is reset or
        // scheduled.
        if (Checks.areEqual("android.intent.action.BOOT_COMPLETED", intent.getAction())) {
            // Device rebooted: reset the stored alarm value
            Objects.requireNonNull(PlayerPreferences.Companion);
            PlayerPreferences.INSTANCE.setAlarmPauseMusic(0L);
            // This runs only after the stored value has been set to zero.
            DailyAlarmScheduler.scheduleDailyAlarms(context);
        }
    }
}
