/*
 * Records when interstitial, open-app and rewarded ads were last shown, as epoch milliseconds in a
 * private SharedPreferences file named by prefsName. The interstitial and open-app setters can
 * shift the stored time back by a number of seconds, as if part of the wait had already passed.
 * Writes use apply, so they reach disk asynchronously.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import app.loader.Checks;
import com.veldetro.eto.mixidownloader.fairybase.FairyApplication;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdTimePrefs {

    public static final Companion companion = new Companion(null);
    public static AdTimePrefs instance = new AdTimePrefs();

    public final String prefsName;
    public final String rewardTimeKey;
    public final String interTimeKey;
    public final String openAppTimeKey;

    public AdTimePrefs() {
        this.prefsName = "main.app.settings.preference";
        this.rewardTimeKey = "reward.ad.show.time_key";
        this.interTimeKey = "inter.ad.show.time_key";
        this.openAppTimeKey = "open.app.ad.show.time_key";
    }

    /**
     * Bit 1 of i forces j to 0. The call setInterShownTimeDefault(instance, 0L, 1) therefore
     * stores the current time.
     */
    public static void setInterShownTimeDefault(AdTimePrefs adTimePrefs, long j, int i) {
        if ((i & 1) != 0) {
            j = 0;
        }
        adTimePrefs.setInterShownTime(j);
    }

    /**
     * Same offset rule as setInterShownTime, but for the open-app key. With j = 150 and mask 0,
     * the stored value is now minus 150000 ms.
     */
    public static void setOpenAppShownTime(AdTimePrefs adTimePrefs, long j, int i) {
        if ((i & 1) != 0) {
            j = 0;
        }
        SharedPreferences sharedPreferences = adTimePrefs.getPrefs();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (editor != null) {
            editor.putLong(adTimePrefs.openAppTimeKey, System.currentTimeMillis() - (j * 1000));
            editor.apply();
        }
    }

    /**
     * Looks up the file through the application context on every call. Mode 0 is
     * Context.MODE_PRIVATE.
     */
    public final SharedPreferences getPrefs() {
        Context context = FairyApplication.Companion.getAppContext();
        SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
        Checks.checkValue(prefs, "FairyApplication.appCont\u2026xt.MODE_PRIVATE\n        )");
        return prefs;
    }

    /**
     * j is in seconds and j * 1000 turns it into milliseconds. For example, j = 150 stores a time
     * 150 s in the past.
     */
    public final void setInterShownTime(long j) {
        SharedPreferences prefs = getPrefs();
        SharedPreferences.Editor editor = prefs.edit();
        if (editor != null) {
            editor.putLong(interTimeKey, System.currentTimeMillis() - (j * 1000));
            editor.apply();
        }
    }

    /**
     * Stores the exact current time, with no offset.
     */
    public final void setRewardShownTime() {
        SharedPreferences prefs = getPrefs();
        SharedPreferences.Editor editor = prefs.edit();
        if (editor != null) {
            editor.putLong(rewardTimeKey, System.currentTimeMillis());
            editor.apply();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
