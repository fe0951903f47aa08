/*
 * Keeps a per-device count of ad clicks in a private SharedPreferences file and decides when the
 * daily cap is hit. registerClick opens a window on the first click by storing its time and a
 * count of one, then increments the count within the window. isLimitReached reads the same two
 * keys without writing. Both compare against AdConfig.instance.maxClickPerDay at call time.
 */
package ads;

import android.content.SharedPreferences;

import app.loader.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.veldetro.eto.mixidownloader.fairybase.FairyApplication;

import java.util.Objects;

public final class AdClickLimiter {
    public static final Companion companion = new Companion(null);
    /**
     * Shared instance, built when the class loads and used by the banner listener.
     */
    public static AdClickLimiter instance = new AdClickLimiter();
    public final String clickCountKey;
    public final String clickTimestampsKey;
    public final long intervalMillis;
    public final String prefsName;

    public AdClickLimiter() {
        prefsName = "main.app.ad.status.preference";
        clickTimestampsKey = "main.app.ad.status.click.time.stamps.key";
        clickCountKey = "main.app.ad.status.click.count.key";
        // Window length of 64,800,000 ms, which is 18 hours, counted from the first click of the
        // window rather than the latest one.
        intervalMillis = 64800000L;
    }

    public final int getClickCount() {
        return getSharedPrefs().getInt(clickCountKey, 0);
    }

    public final SharedPreferences getSharedPrefs() {
        // Looked up again on every call; mode 0 is MODE_PRIVATE.
        SharedPreferences sharedPreferences = FairyApplication.Companion.getAppContext().getSharedPreferences(prefsName, 0);
        Checks.checkNotNullValue(sharedPreferences, "FairyApplication.appCont\u2026xt.MODE_PRIVATE\n        )");
        return sharedPreferences;
    }

    public final boolean isLimitReached() {
        // The stored value is the window's start time; the default of -1 means no click has been
        // recorded yet.
        long lastClickTimestamp = getSharedPrefs().getLong(clickTimestampsKey, -1);
        if (lastClickTimestamp < 0) {
            return false;
        }
        if (System.currentTimeMillis() - lastClickTimestamp > intervalMillis) {
            return false;
        }
        int clickCount = getClickCount();
        Objects.requireNonNull(AdConfig.Companion);
        // True only while the window is open and the count has reached the cap, e.g. cap 3 and
        // count 3 gives true.
        return clickCount >= AdConfig.instance.maxClickPerDay;
    }

    /**
     * Returns true only for a click arriving after the count already reached the cap: with cap 3,
     * clicks one to three store counts 1 to 3 and return false, and the fourth stores 4 and
     * returns true.
     */
    public final boolean registerClick() {
        long lastClickTimestamp = getSharedPrefs().getLong(clickTimestampsKey, -1);
        if (lastClickTimestamp < 0) {
            setClickCount(1);
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences.Editor prefsEditor = getSharedPrefs().edit();
            if (prefsEditor != null) {
                prefsEditor.putLong(clickTimestampsKey, currentTimeMillis);
                prefsEditor.apply();
            }
            return false;
        }
        // An expired window restarts exactly like a first click, resetting both count and start
        // time.
        if (System.currentTimeMillis() - lastClickTimestamp > intervalMillis) {
            setClickCount(1);
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences.Editor prefsEditor = getSharedPrefs().edit();
            if (prefsEditor != null) {
                prefsEditor.putLong(clickTimestampsKey, currentTimeMillis);
                prefsEditor.apply();
            }
            return false;
        }
        int clickCount = getClickCount();
        int i = clickCount + 1;
        Objects.requireNonNull(AdConfig.Companion);
        if (clickCount < AdConfig.instance.maxClickPerDay) {
            setClickCount(i);
            return false;
        }
        setClickCount(i);
        return true;
    }

    public final void setClickCount(int i) {
        SharedPreferences.Editor edit = getSharedPrefs().edit();
        if (edit != null) {
            // apply writes to disk asynchronously, but a read right after still sees the new
            // in-memory value.
            edit.putInt(clickCountKey, i).apply();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
