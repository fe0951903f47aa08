/*
 * Holds the app's ad settings in one shared instance. The constructor fills each field from
 * AppPreferences, falling back to a built-in default, and writes the value it read straight back,
 * so the key exists from then on. setActive stores the online flag and posts it to activeLiveData
 * for observers. fetchRemoteConfig starts a Firebase Remote Config fetch and hands completion to
 * DispatchingCallback. fetchWithRetry counts attempts in retryCount and, once the limit is hit,
 * resets the counter and calls the callback directly. parseShowHours merges extra notification
 * hours into showHours without adding duplicates.
 */
package ads;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.loader.Checks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.AppPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class AdConfig {

    public static final Companion Companion = new Companion(null);
    /**
     * Created when the class is first loaded, so every preference read in the constructor runs at
     * that moment.
     */
    public static AdConfig instance = new AdConfig();

    public boolean active = true;
    /**
     * Starts as false. setActive publishes through postValue, so observers receive the value on
     * the main thread, possibly after setActive has returned.
     */
    public MutableLiveData<Boolean> activeLiveData = new MutableLiveData<>(Boolean.FALSE);
    public String adsType;
    public String adsRecommendWhenAdmobLimit;
    public int forceUpdateApp;
    public int versionCode;
    public String appVersion;
    public long intervalInterAdSec;
    public long intervalInterAdFailSec;
    public long intervalRewardAdMin;
    public long intervalOpenAdSec;
    public ShowHours showHours;
    public boolean forceOnBannerApplovin;
    public int maxClickPerDay;
    public int rateOfItem;

    /**
     * This is the attempt limit for fetchWithRetry. With 5, calls 1 to 4 start a fetch and the
     * fifth call gives up instead.
     */
    public final int maxRetries = 5;
    public int retryCount = 0;

    public AdConfig() {
        adsType = "applovin";
        adsRecommendWhenAdmobLimit = "";
        versionCode = 1;
        appVersion = "1.0.0";
        intervalInterAdSec = 300L;
        intervalInterAdFailSec = 150L;
        intervalRewardAdMin = 60L;
        intervalOpenAdSec = 300L;
        // Mask 1 makes this constructor use a new empty list, so the any check below finds nothing
        // and 20 is always added here.
        showHours = new ShowHours(null, 1, null);
        if (!CollectionsKt.any(showHours.hours, new ExactHourMatcher(20))) {
            showHours.hours.add(20);
        }
        maxClickPerDay = 3;
        rateOfItem = 5;

        AppPreferences.Companion companionPrefs = AppPreferences.Companion;

        AppPreferences appPrefs = companionPrefs.getInstance();
        // Uses the stored active_online flag, or the current LiveData value when none is stored,
        // and passes it through setActive. That writes the preference and posts to activeLiveData
        // but leaves the active field alone; the field is set later from key_active_ads_3.
        setActive(((Boolean) appPrefs.get("active_online", boolean.class, activeLiveData.getValue() == null ? Boolean.FALSE : activeLiveData.getValue())).booleanValue());

        Integer valueOf = 3;
        Integer defaultLimit = 5;
        // Every block from here on follows one pattern: read the key with a default, put the same
        // value back, then copy it into a field. Here an absent version_code yields 3, not the
        // field's starting value of 1.
        Object notValue = ((Number) companionPrefs.getInstance().get("version_code", Integer.TYPE, valueOf)).intValue();

        AppPreferences appPrefs2 = companionPrefs.getInstance();
        appPrefs2.put("version_code", notValue);

        versionCode = (int) notValue;

        AppPreferences appPrefs3 = companionPrefs.getInstance();

        Object durationValue = ((Number) appPrefs3.get("interval_reward_ad_min", long.class, 60L)).longValue();
        companionPrefs.getInstance().put("interval_reward_ad_min", durationValue);
        intervalRewardAdMin = (long) durationValue;
        Object durationValue2 = ((Number) companionPrefs.getInstance().get("interval_open_ad_sec", long.class, 300L)).longValue();
        companionPrefs.getInstance().put("interval_open_ad_sec", durationValue2);
        intervalOpenAdSec = (long) durationValue2;
        Object durationValue3 = ((Number) companionPrefs.getInstance().get("interval_inter_ad_sec", long.class, 300L)).longValue();
        companionPrefs.getInstance().put("interval_inter_ad_sec", durationValue3);
        intervalInterAdSec = (long) durationValue3;
        Object durationValue4 = ((Number) companionPrefs.getInstance().get("interval_inter_ad_fail_sec", long.class, 150L)).longValue();
        companionPrefs.getInstance().put("interval_inter_ad_fail_sec", durationValue4);
        intervalInterAdFailSec = (long) durationValue4;
        Object durationValue5 = ((Number) companionPrefs.getInstance().get("interval_open_ad_fail_sec", long.class, 150L)).longValue();
        companionPrefs.getInstance().put("interval_open_ad_fail_sec", durationValue5);
        Object intValue = ((Number) companionPrefs.getInstance().get("force_update_app_3", Integer.TYPE, 0)).intValue();
        companionPrefs.getInstance().put("force_update_app_3", intValue);
        forceUpdateApp = ((Number) intValue).intValue();
        AppPreferences appPrefs4 = companionPrefs.getInstance();
        // Whatever is read replaces the showHours built above. With nothing stored, the result
        // again holds only hour 20.
        Object showValue = appPrefs4.get("hour_show_notification", ShowHours.class, new ShowHours(CollectionsKt.arrayListOf(new Integer[]{20})));
        companionPrefs.getInstance().put("hour_show_notification", showValue);
        showHours = (ShowHours) showValue;
        // defaultLimit (5) is the fallback, so with nothing stored maxClickPerDay becomes 5 rather
        // than the 3 assigned above.
        Object rateValue = ((Number) companionPrefs.getInstance().get("max_click_per_day", Integer.TYPE, defaultLimit)).intValue();
        companionPrefs.getInstance().put("max_click_per_day", rateValue);
        maxClickPerDay = ((Number) rateValue).intValue();
        Object rateValue2 = ((Number) companionPrefs.getInstance().get("key_rate_of_item", Integer.TYPE, defaultLimit)).intValue();
        companionPrefs.getInstance().put("key_rate_of_item", rateValue2);
        rateOfItem = ((Number) rateValue2).intValue();
        // This assignment decides the active field. The active_online value handled earlier only
        // reaches the preference and the LiveData.
        Object enabledValue = companionPrefs.getInstance().get("key_active_ads_3", boolean.class, Boolean.TRUE);
        companionPrefs.getInstance().put("key_active_ads_3", enabledValue);
        active = ((Boolean) enabledValue).booleanValue();
        Object typeValue = companionPrefs.getInstance().get("key_ads_type", String.class, "applovin");
        companionPrefs.getInstance().put("key_ads_type", typeValue);
        adsType = (String) typeValue;
        Object recommendValue = companionPrefs.getInstance().get("key_ads_recommend_when_admob_limit", String.class, "");
        companionPrefs.getInstance().put("key_ads_recommend_when_admob_limit", recommendValue);
        adsRecommendWhenAdmobLimit = (String) recommendValue;
        Object forceValue = companionPrefs.getInstance().get("key_force_on_banner_applovin", boolean.class, Boolean.FALSE);
        companionPrefs.getInstance().put("key_force_on_banner_applovin", forceValue);
        forceOnBannerApplovin = ((Boolean) forceValue).booleanValue();
    }

    public static AdConfig getInstance() {
        return instance;
    }

    /**
     * Returns at once. The callback is handed to DispatchingCallback, which Firebase calls when
     * the fetch completes, so fresh values cannot be assumed when this method returns.
     */
    public final void fetchRemoteConfig(Function0<Unit> callback) {
        FirebaseRemoteConfig.getInstance().fetch().addOnCompleteListener(new DispatchingCallback(this, callback));
    }

    /**
     * Reads KEY_FIRST_FETCH and returns false when it is unset. No method in this class writes
     * that key.
     */
    public final boolean isFirstFetch() {
        return (AppPreferences.Companion.getInstance().get("KEY_FIRST_FETCH", Boolean.TYPE, Boolean.FALSE)).booleanValue();
    }

    /**
     * Changes only the active_online preference and activeLiveData, never the active field.
     */
    public final void setActive(boolean value) {
        AppPreferences.Companion.getInstance().put("active_online", Boolean.valueOf(value));
        activeLiveData.postValue(value);
    }

    // Adds every number of a dash-separated list (e.g. "8-12-20") to the notification hours.
    public final void parseShowHours(String timeRange) {
        try {
            // Splitting "8-x-12" gives "8", "x" and "12". toIntOrNull turns "x" into null, which
            // is skipped, so only 8 and 12 are kept. Values are not range-checked, so 25 would
            // also be added.
            Iterable parts = StringsKt.split(timeRange, new String[]{"-"}, false, 0);
            ArrayList hours = new ArrayList();
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                Integer num = StringsKt.toIntOrNull((String) it.next());
                if (num == null) {
                    continue;
                }
                hours.add(num);
            }
            ShowHours current = this.showHours;
            ArrayList<Integer> hoursList = current.hours;
            Iterator iterator = hours.iterator();
            while (iterator.hasNext()) {
                int i = ((Number) iterator.next()).intValue();
                // Adds only hours not already listed, so "20-20" adds 20 at most once. The list is
                // changed in place, so anything holding showHours.hours sees the new entries.
                if (!CollectionsKt.any(hoursList, new HourMatcher(i))) {
                    hoursList.add(i);
                }
            }
        } catch (Exception e) {
            e.getMessage();
            StackTraceElement element = new Throwable().getStackTrace()[1];
        }
    }

    public final void fetchWithRetry(Function0<Unit> callback) {
        // The counter is incremented before the test and reset only when the limit is reached, so
        // it keeps counting across calls until then.
        int currentRetry = ++retryCount;
        if (currentRetry < this.maxRetries) {
            fetchRemoteConfig(callback);
        } else {
            retryCount = 0;
            // A null callback means nothing runs once retries are exhausted.
            if (callback != null) {
                callback.invoke();
            }
        }
    }



    /**
     * Wraps the mutable hour list that AdConfig stores under hour_show_notification.
     */
    public static final class ShowHours {

        public ArrayList<Integer> hours;

        public ShowHours(ArrayList<Integer> arrayList) {
            Checks.checkParameter(arrayList, "hours");
            hours = arrayList;
        }

        /**
         * Bit 1 of i selects the default, which is a new empty list in place of arrayList.
         */
        public ShowHours(ArrayList arrayList, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? new ArrayList() : arrayList);
        }

        public ShowHours() {
            this(null, 1, null);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
