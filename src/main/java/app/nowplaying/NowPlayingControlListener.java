package app.nowplaying;

import android.support.v4.media.session.MediaControllerCompat;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaybase.BaseViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.FairyNowPlayingAct;

import java.util.Objects;

import app.event.ShowPlaylistPickerEvent;
import app.event.ShowQueueEvent;
import app.media2.Song;
import app.player.PlayerControlView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards player control actions from the now playing screen to its view model or the event bus.
 */
public final class NowPlayingControlListener extends PlayerControlView.PlayerControlCallback {
    public final FairyNowPlayingAct activity;

    public NowPlayingControlListener(FairyNowPlayingAct activity) {

        this.activity = activity;
    }

    @Override
    public void onSongClicked(Song song) {
        Intrinsics.checkNotNullParameter(song, "song");
        FairyNowPlayingAct activity = this.activity;
        FairyNowPlayingAct.Companion companion = FairyNowPlayingAct.companion;
        BaseViewModel.togglePlayback$default(activity.getViewModel(), song, false, 2, null);
    }

    @Override
    public void onShuffleClicked() {
        FairyNowPlayingAct activity = this.activity;
        FairyNowPlayingAct.Companion companion = FairyNowPlayingAct.companion;
        activity.getViewModel().toggleShuffle();
    }

    @Override
    public void onRepeatClicked() {
        FairyNowPlayingAct activity = this.activity;
        FairyNowPlayingAct.Companion companion = FairyNowPlayingAct.companion;

        // Leaves selection mode after changing repeat, so a pending multi-select is dropped.
        activity.getViewModel().cycleRepeatMode(false);
        this.activity.getBinding().nowPlayingList.exitSelectionMode();
    }

    @Override
    public void onSeekTo(long position) {
        FairyNowPlayingAct activity = this.activity;
        FairyNowPlayingAct.Companion companion = FairyNowPlayingAct.companion;

        // Seeking before the service connects is silently ignored because the controls are null.
        MediaControllerCompat.TransportControls transportControls = activity.getViewModel().musicServiceConnection.getTransportControls();
        if (transportControls != null) {
            ((MediaControllerCompat.TransportControlsApi21)transportControls).mControlsFwk.seekTo(position);
        }


    }

    @Override
    public void onShowQueue() {
        FairyNowPlayingAct activity = this.activity;
        FairyNowPlayingAct.Companion companion = FairyNowPlayingAct.companion;
        Objects.requireNonNull(activity.getViewModel());
        // The queue is opened through a posted event; this listener does not show it itself.
        org.greenrobot.eventbus.a_2.b().f(new ShowQueueEvent());
    }

    @Override
    public void onShowPlaylistPicker() {
        FairyNowPlayingAct activity = this.activity;
        FairyNowPlayingAct.Companion companion = FairyNowPlayingAct.companion;
        Objects.requireNonNull(activity.getViewModel());
        org.greenrobot.eventbus.a_2.b().f(new ShowPlaylistPickerEvent());
    }
}
