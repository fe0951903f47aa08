package ads;

import activation.ActivateContinuation;
import app.ads.BaseAdActivity;
import analytics.AnalyticsDispatcher;
import analytics.PlaybackEventListener;
import app.binding.PagerTabsBinding;
import app.binding.SearchTabPagerBinding;
import app.loader.Checks;
import components.DeferredHandlers;
import debug.DebugLog;
import decoder.DecoderStats;
import deferred.LazyValue;
import deferred.ValueProvider;
import functions.Callback0;
import listeners.EventFlags;
import listeners.ListenerGroup;
import metadata.MetadataEntries;
import metrics.DroppedEvent;
import playback.PlaybackState;
import prefs.AppPreferences;
import reports.SessionReport;
import selection.TrackSelections;
import sending.ReportSender;
import serialization.ReportSerializer;
import sync.SyncGuard;
import transport.ScheduleCallback;
import upload.EventUploader;
import video.VideoDimensions;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.FairyAddSongToPlaylistAct;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload.FairyDownloadAct;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.j0_2;
import com.google.android.exoplayer2.x_2;
import com.google.android.exoplayer2.y_2;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * One callback object serving many listener interfaces; {@code kind} selects the behaviour.
 */
public final class DispatchingCallback implements OnCompleteListener, OnUserEarnedRewardListener,
        TabLayoutMediator.TabConfigurationStrategy, SyncGuard.Section, ListenerGroup.Event, ListenerGroup.DoneEvent,
        LazyValue.Handler, ScheduleCallback, Continuation, ContextAction {
    /**
     * Selects the behaviour and is fixed by the constructor used: 0 remote-config completion, 1
     * reward, 2 and 3 tab setup, 4 and 5 uploader, 6 to 12 and 14 player events, 13 event batch,
     * 15 handler fan-out, 16 report result, 17 fetch status, 18 script run.
     */
    public final int kind;
    /**
     * The meaning and type of target and argument depend on kind; every method casts them without
     * checking kind.
     */
    public final Object target;
    public final Object argument;

    @Override
    public void accept(Object receiver, EventFlags listener) {
        AnalyticsDispatcher dispatcher = (AnalyticsDispatcher) target;
        y_2 player = (y_2) argument;
        ((PlaybackEventListener) receiver).onEvents(player, new PlaybackEventListener.EventBatch(listener, dispatcher.eventTimes));
    }

    @Override
    public Object execute() {
        // Only kinds 4 and 5 reach this method. Any kind other than 4 is treated as the
        // dropped-count map.
        switch (this.kind) {
            case 4:
                {
                    EventUploader uploader = (EventUploader) this.target;
                    Iterable events = (Iterable) this.argument;
                    uploader.eventStore.recordFailure(events);
                    return null;
                }
            default:
                {
                    EventUploader uploader = (EventUploader) this.target;
                    Map counts = (Map) this.argument;
                    Objects.requireNonNull(uploader);
                    // Each map entry records its Integer count as dropped for its String key. A
                    // null value would throw while unboxing.
                    for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                        uploader.metricsStore.recordDropped(((Integer) entry.getValue()).intValue(),
                                DroppedEvent.Reason.INVALID_PAYLOD, (String) entry.getKey());
                    }
                    return null;
                }
        }
    }

    @Override
    public void onResult(Exception arg1) {
        TaskCompletionSource source = (TaskCompletionSource) this.target;
        SessionReport report = (SessionReport) this.argument;
        ReportSerializer serializer = ReportSender.serializer;
        // trySet is used so a source that has already completed is left unchanged and no exception
        // is thrown.
        if (arg1 != null) {source.trySetException(arg1);} else {source.trySetResult(report);}
    }

    @Override
    public void forward(ValueProvider arg1) {
        // Forwards the same value to both handlers in order, first then second. If first throws,
        // second is never called.
        LazyValue.Handler first = (LazyValue.Handler) this.target; LazyValue.Handler second = (LazyValue.Handler) this.argument;
        LazyValue.Handler<Object> emptyHandler = DeferredHandlers.empty;
        first.forward(arg1);
        second.forward(arg1);
    }

    @Override
    public void invoke(Object receiver) {
        // Any kind not listed falls to default, which assumes kind 14 with VideoDimensions.
        switch (this.kind) {
            case 6:
                {
                    PlaybackState state = (PlaybackState) this.target;
                    TrackSelections selections = (TrackSelections) this.argument;
                    y_2.c_2 listener = (y_2.c_2) receiver;
                    int i = com.google.android.exoplayer2.l_2.H;
                    listener.onTracksChanged(state.trackGroups, selections);
                    return;
                }
            case 7:
                ((PlaybackEventListener) receiver).onPlayerError((PlaybackEventListener.EventInfo) target, (PlaybackException) argument);
                return;
            case 8:
                ((PlaybackEventListener) receiver).onMediaMetadataChanged((PlaybackEventListener.EventInfo) target, (j0_2) argument);
                return;
            case 9:
                ((PlaybackEventListener) receiver).onPlaybackParametersChanged((PlaybackEventListener.EventInfo) target, (x_2) argument);
                return;
            case 10:
                ((PlaybackEventListener) receiver).onDecoderStatsReported((PlaybackEventListener.EventInfo) target, (DecoderStats) argument);
                return;
            case 11:
                ((PlaybackEventListener) receiver).onAvailableCommandsChanged((PlaybackEventListener.EventInfo) target, (y_2.b_2) argument);
                return;
            case 12:
                ((PlaybackEventListener) receiver).onMetadata((PlaybackEventListener.EventInfo) target, (MetadataEntries) argument);
                return;
            default:
                {
                    PlaybackEventListener.EventInfo eventInfo = (PlaybackEventListener.EventInfo) this.target;
                    VideoDimensions size = (VideoDimensions) this.argument;
                    PlaybackEventListener listener = (PlaybackEventListener) receiver;
                    listener.onVideoSizeChanged(eventInfo, size);
                    // Both the current and the legacy size callbacks are invoked, so listeners
                    // written against either signature receive the change.
                    listener.onVideoSizeChangedLegacy(eventInfo, size.width, size.height, size.rotation, size.pixelRatio);
                    return;
                }
        }
    }

    /**
     * Completion of the remote-config fetch. On success with a positive version_code, values are
     * persisted and copied into AdConfig. A failure or a non-positive version falls back to
     * fetchWithRetry.
     */
    @Override
    public void onComplete(Task task) {
        AdConfig config = (AdConfig) this.target;Callback0 onDone = (Callback0) this.argument;Checks.checkNotNullParam(config, "this$0");
        if (task.isSuccessful()) {
            DebugLog.trace();
            com.google.firebase.remoteconfig.a_2 remote = com.google.firebase.remoteconfig.a_2.b();
            Task<com.google.firebase.remoteconfig.internal.b_2> fetchedTask = remote.c.b();
            Task<com.google.firebase.remoteconfig.internal.b_2> activatedTask = remote.d.b();
            // Activation is started but not awaited, so the values read below may still come from
            // the previously active config.
            Tasks.whenAllComplete(fetchedTask, activatedTask).continueWithTask(remote.b, new ActivateContinuation(remote, fetchedTask, activatedTask));
            long cloudVersionCode = com.google.firebase.remoteconfig.a_2.b().c("version_code");
            long rewardIntervalMin = com.google.firebase.remoteconfig.a_2.b().c("interval_reward_ad_min");
            long openIntervalSec = com.google.firebase.remoteconfig.a_2.b().c("interval_open_ad_sec");
            long interIntervalSec = com.google.firebase.remoteconfig.a_2.b().c("interval_inter_ad_sec");
            long interFailSec = com.google.firebase.remoteconfig.a_2.b().c("interval_inter_ad_fail_sec");
            String str = com.google.firebase.remoteconfig.a_2.b().d("hour_show_notification");
            long forceUpdateVersion = com.google.firebase.remoteconfig.a_2.b().c("force_update_app_3");
            long maxClicks = com.google.firebase.remoteconfig.a_2.b().c("max_click_per_day");
            long rateOfItem = com.google.firebase.remoteconfig.a_2.b().c("key_rate_of_item");
            boolean bool = com.google.firebase.remoteconfig.a_2.b().a("active_online_3");
            String str2 = com.google.firebase.remoteconfig.a_2.b().d("key_ads_type");
            long openFailSec = com.google.firebase.remoteconfig.a_2.b().c("interval_open_ad_fail_sec");
            String str3 = com.google.firebase.remoteconfig.a_2.b().d("key_ads_recommend_when_admob_limit");
            boolean bool3 = com.google.firebase.remoteconfig.a_2.b().a("key_force_on_banner_applovin");
            boolean bool4 = com.google.firebase.remoteconfig.a_2.b().a("key_active_ads_3");
            // A version_code of 0 or less is taken to mean no usable remote values, so nothing is
            // stored.
            if (cloudVersionCode > 0) {
                try {
                    AppPreferences.Companion preferences = AppPreferences.Companion;
                    preferences.getInstance().put("KEY_FIRST_FETCH", Boolean.TRUE);
                    int versionCode = (int) cloudVersionCode;
                    preferences.getInstance().put("version_code", versionCode);config.versionCode = versionCode;
                    // The interval settings are applied only when positive, so a zero or missing
                    // remote value keeps the current setting.
                    if (rewardIntervalMin > 0) {preferences.getInstance().put("interval_reward_ad_min", rewardIntervalMin);config.intervalRewardAdMin = rewardIntervalMin;}
                    if (openIntervalSec > 0) {preferences.getInstance().put("interval_open_ad_sec", openIntervalSec);config.intervalOpenAdSec = openIntervalSec;}
                    if (interIntervalSec > 0) {preferences.getInstance().put("interval_inter_ad_sec", interIntervalSec);config.intervalInterAdSec = interIntervalSec;}
                    if (interFailSec > 0) {preferences.getInstance().put("interval_inter_ad_fail_sec", interFailSec);config.intervalInterAdFailSec = interFailSec;}
                    // The open-ad fail interval is only persisted; no AdConfig field is set from
                    // it here.
                    if (openFailSec > 0) {preferences.getInstance().put("interval_open_ad_fail_sec", openFailSec);}

                    int forceUpdate = (int) forceUpdateVersion;
                    preferences.getInstance().put("force_update_app_3", forceUpdate);config.forceUpdateApp = forceUpdate;config.parseShowHours(str);
                    // Clamped to at least 3. For example, a remote value of 0 or 1 yields 3. The
                    // cast truncates longs beyond the int range.
                    int maxClickPerDay = Math.max(3, (int) maxClicks);preferences.getInstance().put("max_click_per_day", maxClickPerDay);config.maxClickPerDay = maxClickPerDay;
                    // Same floor of 3 as the click cap.
                    int itemRate = Math.max(3, (int) rateOfItem);preferences.getInstance().put("key_rate_of_item", itemRate);config.rateOfItem = itemRate;
                    config.setActive(bool);preferences.getInstance().put("key_ads_type", str2);config.adsType = str2;
                    preferences.getInstance().put("key_active_ads_3", bool4);boolean isActiveAds = config.active = bool4;
                    preferences.getInstance().put("key_ads_recommend_when_admob_limit", str3);config.adsRecommendWhenAdmobLimit = str3;
                    preferences.getInstance().put("key_force_on_banner_applovin", bool3);boolean isForceOnBanner = config.forceOnBannerApplovin = bool3;
                    // A successful apply resets the retry counter.
                    config.retryCount = 0;DebugLog.trace();Checks.concat("openIntervalFailSec = ", openFailSec);
                    DebugLog.trace();Checks.concat("isActiveAds = ", isActiveAds);
                    DebugLog.trace();Checks.concat("typeAds = ", str2);
                    DebugLog.trace();Checks.concat("intervalFailSec = ", interFailSec);
                    DebugLog.trace();Checks.concat("isActiveOnlineMode = ", bool);
                    DebugLog.trace();Checks.concat("mVersionForceUpdateApp = ", config.forceUpdateApp);
                    // This logs the raw remote value, not the clamped one that was stored.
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
                    DebugLog.trace();if (onDone != null) {onDone.invoke();}
                } catch (Exception e) {
                }
            } else {config.fetchWithRetry(onDone);}
        } else {config.fetchWithRetry(onDone);
            StackTraceElement element = new Throwable().getStackTrace()[1];
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int arg1) {
        switch (this.kind) {
            case 2:
                {
                    ArrayList tabTitles = (ArrayList) this.target;BaseAdActivity activity = (FairyAddSongToPlaylistAct) this.argument;FairyAddSongToPlaylistAct.Companion playlistCompanion = FairyAddSongToPlaylistAct.Companion;
                    Checks.checkNotNullParam(activity, "this$0");
                    tab.setText((CharSequence) tabTitles.get(arg1));
                    ((SearchTabPagerBinding) activity.getBinding()).viewPager.setCurrentItem(tab.getPosition(), true);
                    return;
                }
            default:
                {
                    ArrayList tabTitles = (ArrayList) this.target;BaseAdActivity activity = (FairyDownloadAct) this.argument;int defaultTab = FairyDownloadAct.DEFAULT_TAB_INDEX;
                    Checks.checkNotNullParam(activity, "this$0");
                    tab.setText((CharSequence) tabTitles.get(arg1));
                    ((PagerTabsBinding) activity.getBinding()).viewPager.setCurrentItem(tab.getPosition(), true);
                    return;
                }
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        Callback0 onClaim = (Callback0) this.argument;RewardedAdManager manager = (RewardedAdManager) this.target;RewardedAdManager.Companion managerCompanion = RewardedAdManager.companion;
        Checks.checkNotNullParam(onClaim, "$onClaim");
        Checks.checkNotNullParam(manager, "this$0");
        onClaim.invoke();AdTimePrefs.companion.getClass();
        AdTimePrefs.instance.setRewardShownTime();manager.rewardedAd = null;
    }

    @Override
    public Object then(Task task) {
        com.google.firebase.remoteconfig.internal.c_2 fetchHandler = (com.google.firebase.remoteconfig.internal.c_2) this.target;
        Date fetchTime = (Date) this.argument;
        int[] codes = com.google.firebase.remoteconfig.internal.c_2.j;
        Objects.requireNonNull(fetchHandler);
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.d_2 fetchMetadata = fetchHandler.h;
            synchronized (fetchMetadata.b) {
                fetchMetadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception == null) {} else if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                com.google.firebase.remoteconfig.internal.d_2 fetchMetadata = fetchHandler.h;
                synchronized (fetchMetadata.b) {
                    fetchMetadata.a.edit().putInt("last_fetch_status", 2).apply();
                }
            } else {
                com.google.firebase.remoteconfig.internal.d_2 fetchMetadata = fetchHandler.h;
                synchronized (fetchMetadata.b) {
                    fetchMetadata.a.edit().putInt("last_fetch_status", 1).apply();
                }
            }
        }
        return task;
    }

    public DispatchingCallback(PlaybackState arg1, TrackSelections arg2) {super();this.kind = 6;this.target = arg1;this.argument = arg2;
    }
    public DispatchingCallback(TaskCompletionSource arg1, SessionReport arg2) {super();this.kind = 16;this.target = arg1;this.argument = arg2;
    }
    public DispatchingCallback(com.google.firebase.remoteconfig.internal.c_2 arg1, Date arg2) {super();this.kind = 17;this.target = arg1;this.argument = arg2;
    }
    public DispatchingCallback(AnalyticsDispatcher arg1, y_2 arg2) {super();this.kind = 13;this.target = arg1;this.argument = arg2;
    }
    public DispatchingCallback(PlaybackEventListener.EventInfo arg1, PlaybackException arg2) {super();this.kind = 7;this.target = arg1;this.argument = arg2;
    }
    public DispatchingCallback(PlaybackEventListener.EventInfo arg1, j0_2 arg2) {super();this.kind = 8;this.target = arg1;this.argument = arg2;
    }
    public DispatchingCallback(PlaybackEventListener.EventInfo arg1, x_2 arg2) {super();this.kind = 9;this.target = arg1;this.argument = arg2;
    }
    public DispatchingCallback(PlaybackEventListener.EventInfo arg1, y_2.b_2 arg2) {super();this.kind = 11;this.target = arg1;this.argument = arg2;
    }
    public DispatchingCallback(PlaybackEventListener.EventInfo arg1, DecoderStats arg2) {super();this.kind = 10;this.target = arg1;this.argument = arg2;
    }
    public DispatchingCallback(PlaybackEventListener.EventInfo arg1, MetadataEntries arg2) {super();this.kind = 12;this.target = arg1;this.argument = arg2;
    }
    public DispatchingCallback(PlaybackEventListener.EventInfo arg1, VideoDimensions arg2) {super();this.kind = 14;this.target = arg1;this.argument = arg2;
    }
    public DispatchingCallback(ArrayList arg1, FairyAddSongToPlaylistAct arg2) {super();this.kind = 2;this.target = arg1;this.argument = arg2;
    }
    public DispatchingCallback(ArrayList arg1, FairyDownloadAct arg2) {super();this.kind = 3;this.target = arg1;this.argument = arg2;
    }
    /**
     * The parameter order is swapped here: target receives the manager and argument receives the
     * callback.
     */
    public DispatchingCallback(Callback0 arg1, RewardedAdManager arg2) {super();this.kind = 1;this.argument = arg1;this.target = arg2;
    }
    public DispatchingCallback(LazyValue.Handler arg1, LazyValue.Handler arg2) {super();this.kind = 15;this.target = arg1;this.argument = arg2;
    }
    public DispatchingCallback(EventUploader arg1, Iterable arg2) {super();this.kind = 4;this.target = arg1;this.argument = arg2;
    }
    public DispatchingCallback(EventUploader arg1, Map arg2) {super();this.kind = 5;this.target = arg1;this.argument = arg2;
    }
    public DispatchingCallback(AdConfig arg1, Callback0 arg2) {super();this.kind = 0;this.target = arg1;this.argument = arg2;
    }
    public DispatchingCallback(String[] arg1, Script arg2) {super();this.kind = 18;this.target = arg1;this.argument = arg2;
    }

    @Override
    public Object run(Context context) {
        return OptRuntime.a((String[]) this.target, (Script) this.argument, context);
    }
}
