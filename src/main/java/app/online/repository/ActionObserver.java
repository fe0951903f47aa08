/*
 * Turns LiveData emissions into UI and navigation actions for nine screens through one Observer
 * class. Each constructor fixes a type code and stores the screen as target, and onChanged
 * switches on that code and casts both target and the emitted value to what that case expects. The
 * list cases load Resource data into adapters and show an empty state. Other cases forward a
 * search query, toggle a drawer card, show queue toasts or restart the main screen. The splash
 * case applies the saved or first-launch night mode and then either navigates at once or loads an
 * app-open ad that navigates later.
 */
package app.online.repository;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences;
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.ThemeMusic;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.fairyonline.OnlineViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.FairyMainAct;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynotifi.FairyNotificationAct;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairysplash.FairySplashAct;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.List;

import ads.AppOpenLoadCallback;
import ads.AdClickLimiter;
import ads.AdConfig;
import ads.AdHolder;
import ads.AdTimePrefs;
import app.binding.FrameListBinding;
import app.binding.ListContainerBinding;
import app.binding.MainDrawerBinding;
import app.common.ToastDuration;
import app.common.Toasts;
import app.common.ViewExtensionKt;
import app.download.ui.SongDiffCallback;
import app.download.ui.SongListFragment;
import album.AlbumFragment;
import app.ads.BaseAdActivity;
import devicelist.SongFragment;
import downloaded.ui.DownloadedFragment;
import app.base.BaseRecyclerAdapter;
import app.model.Resource;
import app.playlistdialog.AddToPlaylistDialog;
import splash.NavigateAction;
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.AppPreferences;

/**
 * Both fields are final and set only by the constructors, so an instance keeps one branch and one
 * screen for its whole life.
 */
public final class ActionObserver implements Observer {
    /**
     * Branch selector for onChanged; the constructors set 0 to 8, and 8 has no case of its own, so
     * it takes the default branch.
     */
    public final int type;
    /**
     * Screen the branch casts to; it must be the class that the matching constructor takes, or the
     * cast in onChanged throws ClassCastException on the first emission.
     */
    public final Object target;

    /**
     * Called with each emitted value p0, whose class depends on type: a String for 0, a Boolean
     * for 3, an Integer for 4, and a Resource for 1, 2, 5 and 8; cases 6 and 7 ignore it.
     */
    @Override
    public final void onChanged(Object p0) {
        switch (type) {
            case 0: {
                OnlinePlaylistFragment fragment = (OnlinePlaylistFragment) target;
                String query = (String) p0;
                OnlineViewModel viewModel = fragment.getViewModel();
                // Each emitted query string starts a new search on the fragment's view model.
                viewModel.search(query);
                return;
            }
            case 1: {
                DownloadedFragment fragment = (DownloadedFragment) target;
                Resource resource = (Resource) p0;
                List songs = (List) resource.data;
                // Null data becomes an empty list, so the adapter is cleared and the header is
                // shown as the empty state.
                if (songs == null) {
                    songs = new ArrayList<>();
                }
                fragment.getAdapter().setData(songs);
                LinearLayoutCompat lnError = ((ListContainerBinding) fragment.getViewBinding()).header;
                // The header's visibility follows whether the list is empty, with GONE as the
                // hidden state.
                ViewExtensionKt.setVisibility(lnError, songs.isEmpty(), View.GONE);
                return;
            }
            case 2: {
                SongListFragment fragment = (SongListFragment) target;
                Resource resource = (Resource) p0;
                List songs = (List) resource.data;
                // When data is null the adapter keeps its old rows, but the empty text below is
                // still shown because null counts as empty there.
                if (songs != null) {
                    BaseRecyclerAdapter adapter = fragment.getAdapter();
                    // The adapter gets its own copy, so later changes to the emitted list do not
                    // change its rows.
                    ArrayList newList = new ArrayList<>(songs);
                    // calculateDiff runs synchronously, so it reads the adapter's old items before
                    // they are cleared. The callback holds that same list object, which is
                    // overwritten just after this.
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SongDiffCallback(newList, (ArrayList) adapter.items));
                    adapter.items.clear();
                    adapter.items.addAll(newList);
                    // Dispatching after the items are replaced makes the adapter announce only the
                    // rows that changed, not a full refresh.
                    diffResult.dispatchUpdatesTo(adapter);
                }
                TextView tvError = ((FrameListBinding) fragment.getViewBinding()).emptyText;
                List data = (List) resource.data;
                // Null data counts as empty. For example, null data and an empty list both show
                // the text, while a three-song list hides it.
                ViewExtensionKt.setVisibility(tvError, data != null ? data.isEmpty() : true, View.GONE);
                return;
            }
            case 3: {
                FairyMainAct activity = (FairyMainAct) target;
                Boolean isOnlineActive = (Boolean) p0;
                CardView frameDownload = ((MainDrawerBinding) activity.getBinding()).frameDownload;
                // The download card is shown while the emitted flag is true and set to GONE
                // otherwise.
                ViewExtensionKt.setVisibility(frameDownload, isOnlineActive, View.GONE);
                return;
            }
            case 4: {
                AlbumFragment fragment = (AlbumFragment) target;
                Integer songNumber = (Integer) p0;
                // A count of zero or less shows no toast. For 3 the text is "3 " followed by the
                // localized message.
                if (songNumber.intValue() > 0) {
                    Toasts.Companion.showText(fragment.getContext(),
                            songNumber.intValue() + " " + fragment.getString(R.string.fairy_multi_song_added_to_queue),
                            ToastDuration.SHORT);
                }
                return;
            }
            case 5: {
                SongFragment fragment = (SongFragment) target;
                Resource resource = (Resource) p0;
                // Any non-null data counts as a successful add; null data shows nothing.
                if (resource.data != null) {
                    Toasts.Companion.showText(fragment.getContext(), fragment.getString(R.string.fairy_one_song_added_to_queue), ToastDuration.SHORT);
                }
                return;
            }
            case 6: {
                FairyNotificationAct activity = (FairyNotificationAct) target;
                Intent intent = new Intent(activity, FairyMainAct.class);
                // NEW_TASK together with CLEAR_TASK starts the main activity as the root of a
                // fresh task and removes the screens beneath it. finish() also ends this activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 7: {
                FairySplashAct activity = (FairySplashAct) target;
                // Only read in the else-if branch, on launches after the first.
                PlayerPreferences playerPreferences = PlayerPreferences.instance;
                AppPreferences.Companion appPreferences = AppPreferences.Companion;
                // On first launch apply the default theme in night mode
                if (!appPreferences.getInstance().get("KEY_CONFIG_FIRST_THEME", boolean.class, Boolean.FALSE).booleanValue()) {
                    ThemeMusic theme = ThemeMusic.DEFAULT_THEME;
                    // The flag is saved after the theme and the night mode, so this block runs on
                    // every launch until the flag has been stored once.
                    appPreferences.getInstance().put("KEY_THEME", theme);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    appPreferences.getInstance().put("KEY_CONFIG_FIRST_THEME", Boolean.TRUE);
                } else if (playerPreferences.getCurrentTheme().isNightMode()) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
                // Each named network case either invokes this at once or passes it to the ad load
                // callback. The default case does neither.
                NavigateAction navigateAction = new NavigateAction(activity);
                BaseAdActivity.AdNetwork adNetwork = activity.adNetwork;
                switch (adNetwork) {
                    case APPLOVIN: {
                        navigateAction.invoke();
                        break;
                    }
                    case ADMOB: {
                        // Creates the shared holder the first time this branch runs.
                        if (AdHolder.instance == null) {
                            AdHolder.instance = new AdHolder();
                        }
                        if (AdHolder.instance == null) {
                            break;
                        }
                        // Show the app-open ad only when none was shown yet or the interval has passed
                        boolean shouldShowAd = false;
                        // Once the click limit is reached, shouldShowAd stays false and the splash
                        // navigates without an ad.
                        if (!AdClickLimiter.instance.isLimitReached()) {
                            AdTimePrefs timePrefs = AdTimePrefs.instance;
                            // -1 is the default when no show time was stored, and it takes the
                            // else branch.
                            long lastShown = timePrefs.getPrefs().getLong(timePrefs.openAppTimeKey, -1L);
                            if (lastShown >= 0L) {
                                // The interval is configured in seconds. At 30 s it becomes 30000
                                // ms, so an ad last shown 20000 ms ago is skipped and one shown
                                // 45000 ms ago is allowed. abs also lets a stored time in the
                                // future count by its distance.
                                long interval = AdConfig.instance.intervalOpenAdSec * 1000L;
                                if (Math.abs(System.currentTimeMillis() - lastShown) > interval) {
                                    shouldShowAd = true;
                                }
                            } else {
                                shouldShowAd = true;
                            }
                        }
                        if (!shouldShowAd) {
                            navigateAction.invoke();
                            break;
                        }
                        AdRequest request = new AdRequest.Builder().build();
                        String adUnitId = activity.getString(R.string.ad_open_app_id);
                        // Loading is asynchronous. This path does not call navigateAction itself;
                        // it passes it with the activity to AppOpenLoadCallback.
                        AppOpenAd.load(activity, adUnitId, request, 1, new AppOpenLoadCallback(activity, navigateAction));
                        break;
                    }
                    case IRONSOURCE: {
                        navigateAction.invoke();
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                // Handles type 8 and any other code. A Resource with null data leaves the dialog's
                // playlist rows unchanged.
                AddToPlaylistDialog dialog = (AddToPlaylistDialog) target;
                Resource resource = (Resource) p0;
                List playlists = (List) resource.data;
                if (playlists != null) {
                    dialog.adapter.setData(playlists);
                }
                return;
            }
        }
    }

    /**
     * Case 0: emitted values are search query strings.
     */
    public ActionObserver(OnlinePlaylistFragment onlinePlaylistFragment) {
        this.type = 0;
        this.target = onlinePlaylistFragment;
    }

    /**
     * Case 1: emitted Resources carry the downloaded song list.
     */
    public ActionObserver(DownloadedFragment downloadedFragment) {
        this.type = 1;
        this.target = downloadedFragment;
    }

    /**
     * Case 2: emitted Resources are diffed into the existing song list.
     */
    public ActionObserver(SongListFragment fragment) {
        this.type = 2;
        this.target = fragment;
    }

    /**
     * Case 3: emitted Booleans toggle the download card.
     */
    public ActionObserver(FairyMainAct fairyMainAct) {
        this.type = 3;
        this.target = fairyMainAct;
    }

    /**
     * Case 4: emitted Integers are counts of songs added to the queue.
     */
    public ActionObserver(AlbumFragment fragment) {
        this.type = 4;
        this.target = fragment;
    }

    /**
     * Case 5: a non-null Resource shows a one-song-added toast.
     */
    public ActionObserver(SongFragment fragment) {
        this.type = 5;
        this.target = fragment;
    }

    /**
     * Case 6: any emission restarts the main activity.
     */
    public ActionObserver(FairyNotificationAct fairyNotificationAct) {
        this.type = 6;
        this.target = fairyNotificationAct;
    }

    /**
     * Case 7: any emission runs the splash theme and ad sequence; the value itself is ignored.
     */
    public ActionObserver(FairySplashAct fairySplashAct) {
        this.type = 7;
        this.target = fairySplashAct;
    }

    /**
     * Type 8 has no explicit case and reaches the default branch.
     */
    public ActionObserver(AddToPlaylistDialog addToPlaylistDialog) {
        this.type = 8;
        this.target = addToPlaylistDialog;
    }
}
