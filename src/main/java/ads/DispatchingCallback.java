/*
 * Routes callbacks from Firebase tasks, AdMob rewards and tab mediators through one class,
 * choosing behaviour by the constructor that built it. For kind 0 a successful remote-config fetch
 * is activated, the fetched values are copied into both AppPreferences and the given AdConfig, and
 * onDone runs. A failed fetch, or a cloud version_code of zero or less, hands onDone to
 * AdConfig.fetchWithRetry instead. Kind 1 pays out a reward and stamps its time, and kinds 2 and 3
 * title tabs and move a view pager.
 */
package ads;

import app.ads.BaseAdActivity;
import app.loader.Checks;
import debug.DebugLog;
import app.binding.PagerTabsBinding;
import app.binding.SearchTabPagerBinding;
import kotlin.jvm.functions.Function0;
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.AppPreferences;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.FairyAddSongToPlaylistAct;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload.FairyDownloadAct;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;

/**
 * One callback object serving several listener interfaces; {@code kind} selects the behaviour.
 */
public final class DispatchingCallback implements OnCompleteListener, OnUserEarnedRewardListener,
        TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Selects the behaviour and is fixed by the constructor used: 0 remote-config completion, 1
     * reward, 2 and 3 tab setup.
     */
    public final int kind;
    /**
     * Owner object whose type depends on kind: AdConfig, RewardedAdManager, or the list of tab
     * titles.
     */
    public final Object target;
    /**
     * Companion value: the completion or claim Function0, or the activity whose binding holds the
     * view pager.
     */
    public final Object argument;

    @Override
    public void onComplete(Task task) {
        // onDone may be null and is then simply skipped.
        AdConfig config = (AdConfig) this.target;Function0 onDone = (Function0) this.argument;Checks.checkNotNullParam(config, "this$0");
        // When the task fails, activation is skipped and onDone goes straight to fetchWithRetry.
        if (task.isSuccessful()) {
            DebugLog.trace();
            // The values below are read only once activation has completed.
            FirebaseRemoteConfig.getInstance().activate().addOnCompleteListener(activated -> {
            long cloudVersionCode = FirebaseRemoteConfig.getInstance().getLong("version_code");
            long rewardIntervalMin = FirebaseRemoteConfig.getInstance().getLong("interval_reward_ad_min");
            long openIntervalSec = FirebaseRemoteConfig.getInstance().getLong("interval_open_ad_sec");
            long interIntervalSec = FirebaseRemoteConfig.getInstance().getLong("interval_inter_ad_sec");
            long interFailSec = FirebaseRemoteConfig.getInstance().getLong("interval_inter_ad_fail_sec");
            String str = FirebaseRemoteConfig.getInstance().getString("hour_show_notification");
            long forceUpdateVersion = FirebaseRemoteConfig.getInstance().getLong("force_update_app_3");
            long maxClicks = FirebaseRemoteConfig.getInstance().getLong("max_click_per_day");
            long rateOfItem = FirebaseRemoteConfig.getInstance().getLong("key_rate_of_item");
            boolean bool = FirebaseRemoteConfig.getInstance().getBoolean("active_online_3");
            String str2 = FirebaseRemoteConfig.getInstance().getString("key_ads_type");
            long openFailSec = FirebaseRemoteConfig.getInstance().getLong("interval_open_ad_fail_sec");
            String str3 = FirebaseRemoteConfig.getInstance().getString("key_ads_recommend_when_admob_limit");
            boolean bool3 = FirebaseRemoteConfig.getInstance().getBoolean("key_force_on_banner_applovin");
            boolean bool4 = FirebaseRemoteConfig.getInstance().getBoolean("key_active_ads_3");
            // A positive version_code marks a usable config; otherwise nothing is stored and the
            // fetch is retried.
            if (cloudVersionCode > 0) {
                try {
                    AppPreferences.Companion preferences = AppPreferences.Companion;
                    // KEY_FIRST_FETCH records that a fetched config has been applied at least
                    // once.
                    preferences.getInstance().put("KEY_FIRST_FETCH", Boolean.TRUE);
                    // The long is cast to int, so only its low 32 bits are kept.
                    int versionCode = (int) cloudVersionCode;
                    preferences.getInstance().put("version_code", versionCode);config.versionCode = versionCode;
                    // Each interval is saved and applied only when positive, so zero or negative
                    // values leave the previous setting in place.
                    if (rewardIntervalMin > 0) {preferences.getInstance().put("interval_reward_ad_min", rewardIntervalMin);config.intervalRewardAdMin = rewardIntervalMin;}
                    if (openIntervalSec > 0) {preferences.getInstance().put("interval_open_ad_sec", openIntervalSec);config.intervalOpenAdSec = openIntervalSec;}
                    if (interIntervalSec > 0) {preferences.getInstance().put("interval_inter_ad_sec", interIntervalSec);config.intervalInterAdSec = interIntervalSec;}
                    if (interFailSec > 0) {preferences.getInstance().put("interval_inter_ad_fail_sec", interFailSec);config.intervalInterAdFailSec = interFailSec;}
                    if (openFailSec > 0) {preferences.getInstance().put("interval_open_ad_fail_sec", openFailSec);}

                    int forceUpdate = (int) forceUpdateVersion;
                    // force_update_app_3 has no positivity check and is stored even when zero.
                    preferences.getInstance().put("force_update_app_3", forceUpdate);config.forceUpdateApp = forceUpdate;config.parseShowHours(str);
                    // The daily click cap is floored at 3: a remote 1 becomes 3 while 5 stays 5;
                    // AdClickLimiter reads this field.
                    int maxClickPerDay = Math.max(3, (int) maxClicks);preferences.getInstance().put("max_click_per_day", maxClickPerDay);config.maxClickPerDay = maxClickPerDay;
                    // The item rate gets the same floor of 3.
                    int itemRate = Math.max(3, (int) rateOfItem);preferences.getInstance().put("key_rate_of_item", itemRate);config.rateOfItem = itemRate;
                    config.setActive(bool);preferences.getInstance().put("key_ads_type", str2);config.adsType = str2;
                    // config.active takes key_active_ads_3, assigned after setActive received
                    // active_online_3.
                    preferences.getInstance().put("key_active_ads_3", bool4);boolean isActiveAds = config.active = bool4;
                    preferences.getInstance().put("key_ads_recommend_when_admob_limit", str3);config.adsRecommendWhenAdmobLimit = str3;
                    preferences.getInstance().put("key_force_on_banner_applovin", bool3);boolean isForceOnBanner = config.forceOnBannerApplovin = bool3;
                    // retryCount is reset to 0 once a config has been applied.
                    config.retryCount = 0;DebugLog.trace();Checks.concat("openIntervalFailSec = ", openFailSec);
                    DebugLog.trace();Checks.concat("isActiveAds = ", isActiveAds);
                    DebugLog.trace();Checks.concat("typeAds = ", str2);
                    DebugLog.trace();Checks.concat("intervalFailSec = ", interFailSec);
                    DebugLog.trace();Checks.concat("isActiveOnlineMode = ", bool);
                    DebugLog.trace();Checks.concat("mVersionForceUpdateApp = ", config.forceUpdateApp);
                    DebugLog.trace();Checks.concat("maxClickPerDay = ", maxClicks);
                    DebugLog.trace();Checks.concat("mHourShowNotification = ", str);
                    DebugLog.trace();Checks.concat("cloudVersionCode = ", cloudVersionCode);
                    DebugLog.trace();Checks.concat("mVersionForceUpdateApp = ", config.forceUpdateApp);
                    DebugLog.trace();Checks.concat("mCloudVersionCode = ", config.versionCode);
                    DebugLog.trace();Checks.concat("mCloudVersionName = ", config.appVersion);
                    DebugLog.trace();Checks.concat("mRewardIntervalMin = ", config.intervalRewardAdMin);
                    DebugLog.trace();Checks.concat("mOpenAppIntervalSec = ", config.intervalOpenAdSec);
                    DebugLog.trace();Checks.concat("mInterAdIntervalSec = ", config.intervalInterAdSec);
                    DebugLog.trace();Checks.concat("recommendAds = ", str3);
                    DebugLog.trace();Checks.concat("isForceOnBannerAppLovin = ", isForceOnBanner);
                    // onDone runs only after every value is stored; an exception in any step ends
                    // the block silently and onDone is then not called.
                    DebugLog.trace();if (onDone != null) {onDone.invoke();}
                } catch (Exception e) {
                }
            } else {config.fetchWithRetry(onDone);}
            });
        } else {config.fetchWithRetry(onDone);
            StackTraceElement element = new Throwable().getStackTrace()[1];
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int arg1) {
        // Kind 2 is the playlist screen; every other kind takes the download-screen branch.
        switch (this.kind) {
            case 2:
                {
                    ArrayList tabTitles = (ArrayList) this.target;BaseAdActivity activity = (FairyAddSongToPlaylistAct) this.argument;FairyAddSongToPlaylistAct.Companion playlistCompanion = FairyAddSongToPlaylistAct.Companion;
                    Checks.checkNotNullParam(activity, "this$0");
                    // arg1 is the tab's position and indexes the title list, so the list needs an
                    // entry for each tab.
                    tab.setText((CharSequence) tabTitles.get(arg1));
                    ((SearchTabPagerBinding) activity.getBinding()).viewPager.setCurrentItem(tab.getPosition(), true);
                    return;
                }
            default:
                {
                    ArrayList tabTitles = (ArrayList) this.target;BaseAdActivity activity = (FairyDownloadAct) this.argument;int defaultTab = FairyDownloadAct.DEFAULT_TAB_INDEX;
                    Checks.checkNotNullParam(activity, "this$0");
                    // Same as kind 2, but reaching the view pager through the download screen's
                    // PagerTabsBinding.
                    tab.setText((CharSequence) tabTitles.get(arg1));
                    ((PagerTabsBinding) activity.getBinding()).viewPager.setCurrentItem(tab.getPosition(), true);
                    return;
                }
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        Function0 onClaim = (Function0) this.argument;RewardedAdManager manager = (RewardedAdManager) this.target;RewardedAdManager.Companion managerCompanion = RewardedAdManager.companion;
        // onClaim is required here; a null one fails this check.
        Checks.checkNotNullParam(onClaim, "$onClaim");
        Checks.checkNotNullParam(manager, "this$0");
        // The reward is paid before the shown time is recorded and the manager's ad reference is
        // cleared.
        onClaim.invoke();AdTimePrefs.companion.getClass();
        AdTimePrefs.instance.setRewardShownTime();manager.rewardedAd = null;
    }

    /**
     * Tab constructors keep titles in target and the activity in argument; kind 2 serves the
     * playlist screen.
     */
    public DispatchingCallback(ArrayList arg1, FairyAddSongToPlaylistAct arg2) {super();this.kind = 2;this.target = arg1;this.argument = arg2;
    }
    public DispatchingCallback(ArrayList arg1, FairyDownloadAct arg2) {super();this.kind = 3;this.target = arg1;this.argument = arg2;
    }
    /**
     * Stores its parameters crosswise: the claim callback goes to argument and the manager to
     * target.
     */
    public DispatchingCallback(Function0 arg1, RewardedAdManager arg2) {super();this.kind = 1;this.argument = arg1;this.target = arg2;
    }
    /**
     * Kind 0 pairs the AdConfig to fill with an optional completion callback.
     */
    public DispatchingCallback(AdConfig arg1, Function0 arg2) {super();this.kind = 0;this.target = arg1;this.argument = arg2;
    }

}
