/*
 * Base click listener that forwards a click to onSafeClick only when at least intervalMillis have
 * passed since the last accepted click; the default interval is 500 ms.
 */
package app.util;

import android.os.SystemClock;
import android.view.View;


import app.loader.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public long intervalMillis;
    public long lastClickTime;

    public abstract void onSafeClick(View view);

    public DebouncedClickListener(long interval) {
        this.intervalMillis = interval;
    }

    /**
     * Bit 0 of i marks the interval as omitted, so the no-argument constructor ends up with 500.
     */
    public DebouncedClickListener(long j, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? 500L : j);
    }

    public DebouncedClickListener() {
        this(0, 1, null);
    }

    @Override
    public void onClick(View receiver) {
        Checks.checkNotNullParameter(receiver, "view");
        long now = SystemClock.elapsedRealtime();
        // ignore clicks that come faster than the interval
        if (now - this.lastClickTime < this.intervalMillis) {
            StackTraceElement instruction = new Throwable().getStackTrace()[1];
            return;
        }
        // Only accepted clicks update lastClickTime. With a 500 ms interval, clicks at 1000, 1300
        // and 1600 ms run, are skipped, then run, because 1600 is measured from 1000.
        this.lastClickTime = SystemClock.elapsedRealtime();
        onSafeClick(receiver);
        StackTraceElement instruction2 = new Throwable().getStackTrace()[1];
    }
}
