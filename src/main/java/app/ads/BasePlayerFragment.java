/*
 * Base for activities that host a mini player inside a container and a PlayerViewModel, both
 * supplied by the subclass. onCreate calls observeViewModel, which shows the last saved song and
 * binds six view model streams to PlayerObserver instances. Those observers call back into
 * showSong, hidePlayer and getPlayerView. A single player view is created through playerViewLazy,
 * then attached to or removed from the container as playback starts, the queue changes or the user
 * closes it. EventBus handlers on the main thread react to ads toggling, queue changes and
 * finished downloads.
 */
package app.ads;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.viewbinding.ViewBinding;

import app.common.ContextExtensionsKt;
import app.common.CoroutineExtensionsKt;
import app.common.ViewExtensionKt;
import app.dialog.SongOptionsDialog;
import app.event.AdsToggleEvent;
import app.event.OpenNowPlayingEvent;
import app.event.OpenQueueEvent;
import app.loader.Checks;
import app.media2.Song;
import app.repository.StopMediaCoroutine;
import app.repository.ActivityLauncher;
import android.content.Context;
import kotlin.jvm.functions.Function2;

import data.room.CacheInfoOffline;

import app.model.DownloadFinishedEvent;

import events.QueueChangedEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import playerview.MiniPlayerView;
import playerview.PlayerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences;
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.FairyNowPlayingAct;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BasePlayerFragment<Binding extends ViewBinding> extends BaseAdActivity<Binding> implements ActivityLauncher {
    public static final int STABILITY;

    // The mini player view is created on first access.
    public final Lazy playerViewLazy = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return new MiniPlayerView(BasePlayerFragment.this);
        }
    });

    static {
        STABILITY = 0;
    }

    /**
     * The layout that showSong adds the player view to and hidePlayer removes it from; whether the
     * player is showing is decided by indexOfChild on this layout, so it must return the same
     * layout on each call.
     */
    public abstract FrameLayout getContainer();

    /**
     * Called again on every action and observer setup instead of being cached; it supplies the
     * streams and receives the playback commands.
     */
    public abstract PlayerViewModel getViewModel();

    /**
     * Hands only the intent and request code to the platform's startActivityForResult; neither
     * onSuccess nor onError is invoked by this method.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Function2<? super Integer, ? super Intent, Unit> onSuccess, Function1<? super Integer, Unit> onError) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Hook run by updateAfterDownload with the event's album; the base version only rejects null.
     */
    public void onSongUpdated(CacheInfoOffline song) {
        Checks.checkNotNullParameter(song, "song");
    }

    /**
     * The first call creates the MiniPlayerView, and later calls return that same instance, which
     * lets showSong and hidePlayer find it in the container.
     */
    public final PlayerView getPlayerView() {
        return (MiniPlayerView) this.playerViewLazy.getValue();
    }

    /**
     * Empty hook run for every AdsToggleEvent.
     */
    public void onAdsChanged() {
    }

    /**
     * Runs once the screen is set up (after init, setupListeners and setupData); subclasses add
     * their own observers and must call super.
     */
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        observeViewModel();
    }

    /**
     * Subscribes with this activity as lifecycle owner; the index given to each PlayerObserver
     * picks its branch in onChanged, so the pairing of stream and index here must match that
     * switch.
     */
    @CallSuper
    public void observeViewModel() {
        Objects.requireNonNull(PlayerPreferences.Companion);
        Song recentPlayerModel = PlayerPreferences.INSTANCE.getRecentSong();
        if (recentPlayerModel != null) {
            // Restores the saved song in the paused state before any live state arrives.
            showSong(recentPlayerModel, false);
        }
        getViewModel().isLoadingLink().observe(this, new PlayerObserver(this, 0));
        getViewModel().getPlayerState().observe(this, new PlayerObserver(this, 1));
        getViewModel().isLoading().observe(this, new PlayerObserver(this, 2));
        getViewModel().getPosition().observe(this, new PlayerObserver(this, 3));
        // Index 4 ignores the value and shows a "song added to queue" toast on each emission.
        getViewModel().getCurrentSong2().observe(this, new PlayerObserver(this, 4));
        // Index 5 removes the player whenever this stream emits true.
        getViewModel().getLoading().observe(this, new PlayerObserver(this, 5));
    }

    /**
     * Attaches the player and installs its listeners only when the view is not already in the
     * container, then updates the song and play state on every call.
     */
    public final void showSong(Song song, boolean playing) {
        StackTraceElement[] stacks = new Throwable().getStackTrace();
        StackTraceElement caller = stacks[1];
        if (getContainer().indexOfChild(getPlayerView()) == -1) {
            // The -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            getContainer().addView(getPlayerView(), -1, -2);
            getPlayerView().setOnPlayerAction(new PlayerView.ActionListener() {
                @Override
                public void playOrPause(Song song2) {
                    Checks.checkNotNullParameter(song2, "song");
                    BasePlayerFragment.this.getViewModel().togglePlayback(song2, true);
                }

                @Override
                public void openQueue() {
                    PlayerViewModel viewModel = BasePlayerFragment.this.getViewModel();
                    Objects.requireNonNull(viewModel);
                    EventBus.getDefault().post(new OpenQueueEvent());
                }

                @Override
                public void openNowPlaying() {
                    PlayerViewModel viewModel = BasePlayerFragment.this.getViewModel();
                    Objects.requireNonNull(viewModel);
                    EventBus.getDefault().post(new OpenNowPlayingEvent());
                }

                @Override
                public void close() {
                    Objects.requireNonNull(BasePlayerFragment.this.getViewModel());
                    // The stop runs on an IO coroutine while the player is removed right away,
                    // without waiting for the stop to finish.
                    CoroutineExtensionsKt.launchIO(new StopMediaCoroutine(null));
                    BasePlayerFragment.this.hidePlayer();
                }

                @Override
                public void shuffle() {
                    BasePlayerFragment.this.getViewModel().toggleShuffle();
                }

                @Override
                public void seekTo(long progress) {
                    // There are no transport controls until the service is connected. A seek made
                    // before then is dropped.
                    if (BasePlayerFragment.this.getViewModel().getMMusicServiceConnection().getTransportControls() != null) {
                        BasePlayerFragment.this.getViewModel().getMMusicServiceConnection().getTransportControls().seekTo(progress);
                    }
                }
            });
            if (getPlayerView() instanceof MiniPlayerView) {
                ViewExtensionKt.setOnClick(getPlayerView(), new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        Checks.checkNotNullParameter((View) o, "it");
                        BasePlayerFragment<Binding> basePlayerFragment = BasePlayerFragment.this;
                        Checks.checkNotNullParameter(basePlayerFragment, "context");
                        Objects.requireNonNull(FairyNowPlayingAct.companion);
                        Intent intent = new Intent(basePlayerFragment, FairyNowPlayingAct.class);
                        // The cast picks the putExtra(String, Parcelable) overload for the null
                        // value, so the extra is present but null.
                        intent.putExtra("EXTRA_SONG", (Parcelable) null);
                        basePlayerFragment.startActivity(intent);
                        return Unit.INSTANCE;
                    }
                });
            }
        }
        // Runs whether or not the view was just attached.
        getPlayerView().setSong(song);
        getPlayerView().setPlayState(playing);
    }

    public final void showSongOptions(final Song song) {
        // The dialog reports the choice through the listener; Play next queues the song, while
        // Play starts it and then asks for an interstitial.
        new SongOptionsDialog(this).show(song, new SongOptionsDialog.Listener() {
            @Override
            public void onPlayNext() {
                BasePlayerFragment.this.getViewModel().addSongToPlayNext(song);
            }

            @Override
            public void onPlay() {
                BasePlayerFragment.this.getViewModel().playNewMedia(song);
                BasePlayerFragment<Binding> activity = BasePlayerFragment.this;
                // Playback is requested before the interstitial is shown. ResultCallback only
                // reacts when no ad was shown.
                activity.showInterstitialAd(activity, new ResultCallback(activity));
            }
        });
        Objects.requireNonNull(PlayerPreferences.Companion);
        // Counted each time the dialog is opened, before and regardless of any choice in it.
        PlayerPreferences.INSTANCE.addDownloadCount(1);
    }

    /**
     * Does nothing when the view is not attached; the view itself is kept in playerViewLazy, so a
     * later showSong re-adds it and sets its listeners again.
     */
    public final void hidePlayer() {
        if (getContainer().indexOfChild(getPlayerView()) != -1) {
            getContainer().removeView(getPlayerView());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onOffAds(AdsToggleEvent event) {
        Checks.checkNotNullParameter(event, "event");
        onAdsChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onStopAnRelease(QueueChangedEvent event) {
        Checks.checkNotNullParameter(event, "event");
        // Removes the player 100 ms later on the main thread rather than during event delivery.
        ContextExtensionsKt.postOnMainThreadDelayed(100L, this::hidePlayer);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void updateAfterDownload(DownloadFinishedEvent event) {
        Checks.checkNotNullParameter(event, "event");
        onSongUpdated(event.album);
    }
}
