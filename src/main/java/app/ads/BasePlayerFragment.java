package app.ads;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.viewbinding.ViewBinding;

import app.common.ContextExtensionsKt;
import app.common.CoroutineExtensionsKt;
import app.common.ViewExtensionKt;
import app.dialog.SongOptionsDialog;
import app.event.AdsToggleEvent;
import app.loader.Checks;
import app.media2.Song;
import app.repository.StopMediaCoroutine;

import data.room.CacheInfoOffline;

import events.DownloadFinishedEvent;
import events.OpenNowPlayingEvent;
import events.OpenQueueEvent;
import events.QueueChangedEvent;

import functions.Function0;
import functions.Function1;

import playerview.MiniPlayerView;
import playerview.PlayerView;

import runtime.Lazy;
import runtime.LazyKt;
import runtime.Unit;

import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences;
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaybase.BaseViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.FairyNowPlayingAct;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This is a base activity that owns a lazily created mini player. The player is attached to the
 * subclass's container on demand, and this class observes the PlayerViewModel streams that drive
 * it.
 */
public abstract class BasePlayerFragment<Binding extends ViewBinding> extends BaseAdActivity<Binding> {
    public static final int STABILITY;

    // The mini player view is created on first access.
    public final Lazy playerViewLazy = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return new MiniPlayerView(BasePlayerFragment.this, null, 0, 6, null);
        }
    });

    static {
        STABILITY = 0;
    }

    /**
     * This must return the same container on every call. Attachment state is judged by whether the
     * player view is one of its children.
     */
    public abstract FrameLayout getContainer();

    public abstract PlayerViewModel getViewModel();

    public void onSongUpdated(CacheInfoOffline song) {
        Checks.checkNotNullParameter(song, "song");
    }

    /**
     * The Lazy always creates a MiniPlayerView, so callers may cast the result back to
     * MiniPlayerView.
     */
    public final PlayerView getPlayerView() {
        return (MiniPlayerView) this.playerViewLazy.getValue();
    }

    public void onAdsChanged() {
    }

    @Override
    @CallSuper
    public void observeViewModel() {
        // The recent song is restored before any observers are registered. It is shown as paused,
        // which also attaches the player.
        Objects.requireNonNull(PlayerPreferences.Companion);
        Song recentPlayerModel = PlayerPreferences.INSTANCE.getRecentSong();
        if (recentPlayerModel != null) {
            showSong(recentPlayerModel, false);
        }
        // The second argument selects the branch in PlayerObserver.onChanged and must match the
        // type this LiveData emits.
        getViewModel().isLoadingLink.observe(this, new PlayerObserver(this, 0));
        getViewModel().playerState.observe(this, new PlayerObserver(this, 1));
        getViewModel().isLoading.observe(this, new PlayerObserver(this, 2));
        getViewModel().position.observe(this, new PlayerObserver(this, 3));
        getViewModel().currentSong2.observe(this, new PlayerObserver(this, 4));
        getViewModel().loading.observe(this, new PlayerObserver(this, 5));
    }

    /**
     * Attaching, wiring listeners, and setting the click handler happen only on the first show
     * while detached. Later calls just update the song and play state.
     */
    public final void showSong(Song song, boolean playing) {
        StackTraceElement[] stacks = new Throwable().getStackTrace();
        StackTraceElement caller = stacks[1];
        if (getContainer().indexOfChild(getPlayerView()) == -1) {
            // The view is added at the end with width -1 and height -2, meaning match_parent by
            // wrap_content.
            getContainer().addView(getPlayerView(), -1, -2);
            getPlayerView().setOnPlayerAction(new PlayerView.ActionListener() {
                @Override
                public void onPlayToggle(Song song2) {
                    Checks.checkNotNullParameter(song2, "song");
                    BaseViewModel.togglePlayback$default(BasePlayerFragment.this.getViewModel(), song2, false, 2, null);
                }

                @Override
                public void onOpenQueue() {
                    PlayerViewModel viewModel = BasePlayerFragment.this.getViewModel();
                    Objects.requireNonNull(viewModel);
                    EventBus.getDefault().post(new OpenQueueEvent());
                }

                @Override
                public void onOpenNowPlaying() {
                    PlayerViewModel viewModel = BasePlayerFragment.this.getViewModel();
                    Objects.requireNonNull(viewModel);
                    EventBus.getDefault().post(new OpenNowPlayingEvent());
                }

                @Override
                public void onClose() {
                    Objects.requireNonNull(BasePlayerFragment.this.getViewModel());
                    // Playback is stopped on the IO dispatcher, and the player is hidden right
                    // away without waiting for the stop to finish.
                    CoroutineExtensionsKt.launchIO(new StopMediaCoroutine(null));
                    BasePlayerFragment.this.hidePlayer();
                }

                @Override
                public void onShuffle() {
                    BasePlayerFragment.this.getViewModel().toggleShuffle();
                }

                @Override
                public void onSeek(long progress) {
                    MediaControllerCompat.e_2 mediaController = BasePlayerFragment.this.getViewModel().musicServiceConnection.getMediaController();
                    // There is no media controller until the service is connected. A seek made
                    // before then is dropped.
                    if (mediaController != null) {
                        ((MediaControllerCompat.f_2) mediaController).a.seekTo(progress);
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
                        // A null EXTRA_SONG is passed. The now-playing screen gets no song from
                        // this intent.
                        intent.putExtra("EXTRA_SONG", (Parcelable) null);
                        basePlayerFragment.startActivity(intent);
                        return Unit.INSTANCE;
                    }
                });
            }
        }
        getPlayerView().setSong(song);
        getPlayerView().setPlayState(playing);
    }

    public final void showSongOptions(final Song song) {
        new SongOptionsDialog(this).show(song, new SongOptionsDialog.Listener() {
            @Override
            public void onPlayNext() {
                BasePlayerFragment.this.getViewModel().addSongToPlayNext(song);
            }

            @Override
            public void onPlay() {
                BasePlayerFragment.this.getViewModel().playNewMedia(song);
                BasePlayerFragment<Binding> activity = BasePlayerFragment.this;
                // Playback is requested before the permission result arrives. ResultCallback only
                // reacts to a denial.
                activity.requestPermission(activity, new ResultCallback(activity));
            }
        });
        Objects.requireNonNull(PlayerPreferences.Companion);
        // The download count goes up as soon as the dialog is shown, whatever option is chosen.
        PlayerPreferences.INSTANCE.addDownloadCount(1);
    }

    public final void hidePlayer() {
        // The child check makes this safe to call repeatedly or while already hidden.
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
        // The work is posted 100 ms later on the main thread rather than run inside the event
        // delivery.
        ContextExtensionsKt.postOnMainThreadDelayed(100L, new androidx.activity.c_2(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void updateAfterDownload(DownloadFinishedEvent event) {
        Checks.checkNotNullParameter(event, "event");
        onSongUpdated(event.cacheInfo);
    }
}
