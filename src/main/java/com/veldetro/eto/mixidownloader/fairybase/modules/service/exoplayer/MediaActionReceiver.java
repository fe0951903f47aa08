/*
 * Listens for four player control broadcasts and turns the stop action into an app-wide queue
 * event. actionFilter lists the actions, so the receiver gets them when registered with that
 * filter. onReceive drops null intents or actions and posts a QueueChangedEvent on the default
 * EventBus for stop.
 */
package com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.DefaultConstructorMarker;

import events.QueueChangedEvent;

public final class MediaActionReceiver extends BroadcastReceiver {

    /**
     * Filled once in the static block below and shared by every receiver; it holds exactly the
     * next, prev, pause and stop actions.
     */
    public static final IntentFilter actionFilter = new IntentFilter();
    public static final Companion Companion = new Companion(null);

    static {
        actionFilter.addAction("com.google.android.exoplayer.next");
        actionFilter.addAction("com.google.android.exoplayer.prev");
        actionFilter.addAction("com.google.android.exoplayer.pause");
        actionFilter.addAction("com.google.android.exoplayer.stop");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
        }
        StackTraceElement element = new Throwable().getStackTrace()[1];
        // Without this guard a null action would throw a NullPointerException when the switch
        // below reads it.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        // Only the stop action is handled; the other actions are accepted and ignored.
        switch (intent.getAction()) {
            case "com.google.android.exoplayer.pause":
                break;
            case "com.google.android.exoplayer.next":
                break;
            case "com.google.android.exoplayer.prev":
                break;
            case "com.google.android.exoplayer.stop":
                EventBus.getDefault().post(new QueueChangedEvent());
                break;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
