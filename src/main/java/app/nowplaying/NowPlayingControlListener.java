/*
 * Routes the player view's control actions on the now-playing screen to playback. Play/pause,
 * shuffle and repeat go through the activity's view model. Seeking goes straight to the media
 * controller's transport controls, and next and previous are posted as events on the default
 * EventBus. Every handler looks up the activity's view model at call time instead of keeping its
 * own reference.
 */
package app.nowplaying;

import android.support.v4.media.session.MediaControllerCompat;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaybase.BaseViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.FairyNowPlayingAct;

import java.util.Objects;

import playerevents.PreviousMediaEvent;
import playerevents.NextMediaEvent;
import app.media2.Song;
import playerview.PlayerView;
import kotlin.jvm.internal.Intrinsics;

public final class NowPlayingControlListener extends PlayerView.ActionListener {
    public final FairyNowPlayingAct activity;

    public NowPlayingControlListener(FairyNowPlayingAct activity) {

        this.activity = activity;
    }

    @Override
    public void playOrPause(Song song) {
        Intrinsics.checkNotNullParameter(song, "song");
        FairyNowPlayingAct activity = this.activity;
        FairyNowPlayingAct.Companion companion = FairyNowPlayingAct.companion;
        activity.getViewModel().togglePlayback(song, true);
    }

    @Override
    public void shuffle() {
        FairyNowPlayingAct activity = this.activity;
        FairyNowPlayingAct.Companion companion = FairyNowPlayingAct.companion;
        activity.getViewModel().toggleShuffle();
    }

    @Override
    public void repeat() {
        FairyNowPlayingAct activity = this.activity;
        FairyNowPlayingAct.Companion companion = FairyNowPlayingAct.companion;

        activity.getViewModel().cycleRepeatMode(false);
        // After the repeat mode changes, the queue list is put back into single mode, as
        // AddSongsToPlaylistAction also does after an add.
        this.activity.getBinding().nowPlayingList.enterSingleMode();
    }

    @Override
    public void seekTo(long position) {
        FairyNowPlayingAct activity = this.activity;
        FairyNowPlayingAct.Companion companion = FairyNowPlayingAct.companion;

        MediaControllerCompat.TransportControls transportControls = activity.getViewModel().getMMusicServiceConnection().getTransportControls();
        // The transport controls are null until the service connection has a media controller, so
        // a seek made before then is dropped, not queued.
        if (transportControls != null) {
            transportControls.seekTo(position);
        }


    }

    @Override
    public void next() {
        FairyNowPlayingAct activity = this.activity;
        FairyNowPlayingAct.Companion companion = FairyNowPlayingAct.companion;
        // This only checks that the view model exists; the skip itself does not go through it.
        Objects.requireNonNull(activity.getViewModel());
        // The music service moves to the next song on this event.
        org.greenrobot.eventbus.EventBus.getDefault().post(new NextMediaEvent());
    }

    @Override
    public void previous() {
        FairyNowPlayingAct activity = this.activity;
        FairyNowPlayingAct.Companion companion = FairyNowPlayingAct.companion;
        Objects.requireNonNull(activity.getViewModel());
        // Mirrors next(): the view model is only null-checked, and the skip back is requested by
        // posting this event.
        org.greenrobot.eventbus.EventBus.getDefault().post(new PreviousMediaEvent());
    }
}
